/*
 * Turns an assessment-details API model into an AssessmentDetails, checking fields in the order
 * id, type, status, then requirements, and returning through reportError at the first one that
 * fails. Each requirement goes through RequirementParser, and the start and validation dates are
 * scaled from seconds to milliseconds.
 */
package com.cyravex.assessments.models.parser

import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails
import com.cyravex.assessments.models.api.response.ApiModelRequirement
import com.cyravex.assessments.models.local.AssessmentDetails
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.core_network.models.parser.ParentApiModelParser

object AssessmentDetailsParser :
    ParentApiModelParser<ApiModelAssessmentDetails, AssessmentDetails>(
        "AssessmentDetailsParser"
    ) {

    override fun fromApiModel(apiModel: ApiModelAssessmentDetails): Result<AssessmentDetails> {
        // An empty id is rejected the same way as a missing one.
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, ApiModelAssessmentDetails::id.name, apiModel.id)
        }

        val type = AssessmentType.with(apiModel.type)
            ?: return reportError(apiModel, ApiModelAssessmentDetails::type.name, apiModel.type)

        val status = AssessmentStatus.with(apiModel.status)
            ?: return reportError(apiModel, ApiModelAssessmentDetails::status.name, apiModel.status)

        val mandatoryRequirements = parseRequirementList(apiModel.mandatoryRequirements)
        val optionalRequirements = parseRequirementList(apiModel.optionalRequirements)
        // Requirements that failed to parse were already dropped, so this also rejects input whose
        // two lists hold only invalid entries, or are both null.
        if (mandatoryRequirements.isEmpty() && optionalRequirements.isEmpty()) {
            return reportError(
                apiModel,
                "requirements",
                "neither ${ApiModelAssessmentDetails::mandatoryRequirements.name} " +
                        "nor ${ApiModelAssessmentDetails::optionalRequirements.name}"
            )
        }

        // API dates are in seconds, converted to milliseconds
        val startDate = apiModel.startDate?.times(1000L)
        // A null date stays null; otherwise 90 seconds becomes 90000 milliseconds.
        val validationDate = apiModel.validationDate?.times(1000L)
        return Result.success(
            AssessmentDetails(
                id = apiModel.id,
                type = type,
                startDate = startDate,
                validationDate = validationDate,
                status = status,
                mandatoryRequirements = mandatoryRequirements,
                optionalRequirements = optionalRequirements,
            )
        )
    }

    /**
     * Null input gives an empty list, and any requirement that RequirementParser rejects is left
     * out silently instead of failing the whole assessment.
     */
    private fun parseRequirementList(apiModels: List<ApiModelRequirement>?): List<Requirement> {
        return apiModels?.mapNotNull { requirementApiModel ->
            RequirementParser.fromApiModel(requirementApiModel).getOrNull()
        } ?: emptyList()
    }
}
