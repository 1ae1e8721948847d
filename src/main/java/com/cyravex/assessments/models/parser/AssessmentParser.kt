/*
 * Builds an Assessment from its API model with the same checks as the details parser, but carries
 * no dates. Fields are tested in the order id, type, status, requirements, and the first bad one
 * goes to reportError with its field name and value. Requirements are parsed one by one through
 * RequirementParser, and fromApiModelOrNull flattens the Result to a nullable value for callers.
 */
package com.cyravex.assessments.models.parser

import com.cyravex.assessments.models.api.response.ApiModelAssessment
import com.cyravex.assessments.models.api.response.ApiModelRequirement
import com.cyravex.assessments.models.local.Assessment
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.core_network.models.parser.ParentApiModelParser

object AssessmentParser :
    ParentApiModelParser<ApiModelAssessment, Assessment>("AssessmentParser") {

    override fun fromApiModel(apiModel: ApiModelAssessment): Result<Assessment> {
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, ApiModelAssessment::id.name, apiModel.id)
        }

        // A type or status that the with lookup maps to null ends parsing here, naming that field.
        val type = AssessmentType.with(apiModel.type)
            ?: return reportError(apiModel, ApiModelAssessment::type.name, apiModel.type)

        val status = AssessmentStatus.with(apiModel.status)
            ?: return reportError(apiModel, ApiModelAssessment::status.name, apiModel.status)

        val mandatoryRequirements = parseRequirementList(apiModel.mandatoryRequirements)
        val optionalRequirements = parseRequirementList(apiModel.optionalRequirements)
        // Both lists are counted after bad entries are dropped, so one valid optional requirement
        // and no mandatory ones passes.
        if (mandatoryRequirements.isEmpty() && optionalRequirements.isEmpty()) {
            return reportError(
                apiModel,
                "requirements",
                "neither ${ApiModelAssessment::mandatoryRequirements.name} " +
                        "nor ${ApiModelAssessment::optionalRequirements.name}"
            )
        }

        return Result.success(
            Assessment(
                id = apiModel.id,
                type = type,
                status = status,
                mandatoryRequirements = mandatoryRequirements,
                optionalRequirements = optionalRequirements,
            )
        )
    }

    /** The parsed assessment, or null when it fails to parse: the form AssessmentsParser.java reads. */
    fun fromApiModelOrNull(apiModel: ApiModelAssessment): Assessment? = fromApiModel(apiModel).getOrNull()

    /**
     * Null becomes an empty list; entries whose Result fails turn into null through getOrNull and
     * are removed by mapNotNull.
     */
    private fun parseRequirementList(apiModels: List<ApiModelRequirement>?): List<Requirement> {
        return apiModels?.mapNotNull { requirementApiModel ->
            RequirementParser.fromApiModel(requirementApiModel).getOrNull()
        } ?: emptyList()
    }
}
