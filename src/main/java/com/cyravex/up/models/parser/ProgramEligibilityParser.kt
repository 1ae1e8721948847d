/*
 * Maps an API eligibility response onto one of the two ProgramEligibility subtypes, choosing by
 * chaining type, and returns a failure through reportError when a field that subtype needs is
 * missing. Checks run in order and stop at the first failing field.
 */
package com.cyravex.up.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.up.models.api.response.ApiModelProgramEligibility
import com.cyravex.up.models.local.ProgramEligibility

object ProgramEligibilityParser : ParentApiModelParser<ApiModelProgramEligibility, ProgramEligibility>(
    "ProgramEligibilityParser"
) {
    override fun fromApiModel (
        apiModel: ApiModelProgramEligibility
    ): Result<ProgramEligibility> {
        // Checked first because it both selects the subtype and is stored on
        // OtherProgramEligibility.
        if (apiModel.chainingType.isNullOrBlank()) {
            return reportError(
                apiModel,
                "chaining-type",
                apiModel.chainingType
            )
        }

        return if (apiModel.chainingType == "up") {
            // A code is required only when shouldIntroduce is not true, and null counts as not
            // true: {up, shouldIntroduce=null, code=null} fails, while {up, true, null} yields an
            // empty code.
            if (apiModel.shouldIntroduce != true && apiModel.offeredProgramCode.isNullOrBlank()) {
                return reportError(
                    apiModel,
                    "offered-program-code",
                    apiModel.offeredProgramCode
                )
            }

            ProgramEligibility.UpProgramEligibility (
                offeredProgramCode = apiModel.offeredProgramCode ?: "",
                shouldIntroduce = apiModel.shouldIntroduce ?: false
            )
        } else {
            if (apiModel.name.isNullOrBlank()) {
                return reportError(
                    apiModel,
                    "name",
                    apiModel.name
                )
            }
            // The same rule as for the code: the link may be missing only when shouldIntroduce is
            // true.
            if (apiModel.shouldIntroduce != true && apiModel.externalLink.isNullOrBlank()) {
                return reportError(
                    apiModel,
                    "external-link",
                    apiModel.externalLink
                )
            }

            ProgramEligibility.OtherProgramEligibility(
                name = apiModel.name,
                externalLink = apiModel.externalLink ?: "",
                shouldIntroduce = apiModel.shouldIntroduce ?: false,
                chainingType = apiModel.chainingType
            )
        }.let {
            Result.success(it)
        }
    }
}
