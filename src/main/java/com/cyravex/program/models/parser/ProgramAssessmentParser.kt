/*
 * Converts an API assessment into the local model. A blank id, or a state for which
 * AssessmentStatus.with returns null, rejects it. Missing dates stay null and a missing
 * mandatory-requirements flag becomes false.
 */
package com.cyravex.program.models.parser

import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.program.models.api.response.ApiModelProgramAssessment
import com.cyravex.program.models.local.ProgramAssessment

object ProgramAssessmentParser : ParentApiModelParser<ApiModelProgramAssessment, ProgramAssessment>("ProgramAssessmentParser") {
    override fun fromApiModel(apiModel: ApiModelProgramAssessment): Result<ProgramAssessment> {
        // isNullOrBlank also rejects ids made only of whitespace, such as " ".
        if(apiModel.id.isNullOrBlank()) { return reportError(apiModel, "id", apiModel.id) }
        val status = AssessmentStatus.with(apiModel.state)
            ?: return reportError(apiModel, "state", apiModel.state)

        // Start and validation dates are multiplied by 1000 when present, so 7 becomes 7000.
        return Result.success(
            ProgramAssessment(
                id = apiModel.id,
                startDate = apiModel.startDate?.times(1000L),
                validationDate = apiModel.validationDate?.times(1000L),
                state = status,
                hasMandatoryRequirements = apiModel.hasMandatoryRequirements ?: false
            )
        )
    }
}
