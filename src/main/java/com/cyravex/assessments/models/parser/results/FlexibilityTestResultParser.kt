/*
 * Maps the API flexibility result to a local FlexibilityTestResult by converting its raw level
 * with FlexibilityLevel.with.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelFlexibilityTestResult
import com.cyravex.assessments.models.local.results.FlexibilityLevel
import com.cyravex.assessments.models.local.results.FlexibilityTestResult
import com.cyravex.core_network.models.parser.ParentApiModelParser

internal object FlexibilityTestResultParser :
    ParentApiModelParser<ApiModelFlexibilityTestResult, FlexibilityTestResult>("FlexibilityTestResultParser") {
    override fun fromApiModel(apiModel: ApiModelFlexibilityTestResult): Result<FlexibilityTestResult> {
        val level = FlexibilityLevel.with(apiModel.level)
        // A null from the conversion means the level cannot be used. The raw value is passed to
        // reportError along with the field name.
        if (level == null) {
            return reportError(apiModel, ApiModelFlexibilityTestResult::level.name, apiModel.level)
        }

        return Result.success(FlexibilityTestResult(level))
    }
}
