/*
 * Converts an ApiModelAssessment into an Assessment by checking the id, type, status and
 * requirements in that order, and stops at the first problem. Each problem goes through
 * reportError, which builds a ParsingException naming the field and the assessment id, passes it
 * to CrashUtils and returns it as a failure. parseRequirementList parses the requirements one by
 * one with RequirementParser and silently drops any that fail.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelAssessment
import com.cyravex.agenda.models.local.Assessment
import com.cyravex.assessments.models.api.response.ApiModelRequirement
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.assessments.models.parser.RequirementParser
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

fun formatAssessmentParsingException(
    apiModelAssessment: ApiModelAssessment, fieldName: String, fieldValue: String?, reason: String? = ""
): ParsingException = ParsingException(
    parserName = "AssessmentParser",
    fieldName = fieldName,
    fieldValue = fieldValue,
    reason = reason,
    otherDetails = "assessmentId : ${apiModelAssessment.id}"
)

fun reportError(
    apiModelAssessment: ApiModelAssessment, fieldName: String, fieldValue: String?, reason: String? = ""
): Result<Assessment> =
    formatAssessmentParsingException(apiModelAssessment, fieldName, fieldValue, reason).let {
        CrashUtils.reportException(it)
        Result.failure(it)
    }

/**
 * Failure case, if any of that condition is right:
 * - id is null or empty
 * - type is NOT a valid assessment type
 * - status is NOT a valid assessment status
 * - both requirement lists are empty after parsing
 */
fun Assessment.Companion.fromApiModelAssessment(
    apiModelAssessment: ApiModelAssessment
): Result<Assessment> {
    val assessmentId = apiModelAssessment.id
    // After this check, assessmentId is smart-cast to a non-null String, so it can fill the id
    // below.
    if (assessmentId.isNullOrEmpty()) {
        return reportError(apiModelAssessment, fieldName = "id", fieldValue = apiModelAssessment.id)
    }

    // A null from AssessmentType.with ends parsing, and the raw type string is reported.
    val assessmentType = AssessmentType.with(apiModelAssessment.type)
    if (assessmentType == null) {
        return reportError(apiModelAssessment, fieldName = "type", fieldValue = apiModelAssessment.type)
    }

    val assessmentStatus = AssessmentStatus.with(apiModelAssessment.status)
    if (assessmentStatus == null) {
        return reportError(apiModelAssessment, fieldName = "status", fieldValue = apiModelAssessment.status)
    }

    val mandatoryRequirements = parseRequirementList(apiModelAssessment.mandatoryRequirements)
    val optionalRequirements = parseRequirementList(apiModelAssessment.optionalRequirements)
    // Failing items are dropped before this check. An assessment fails here when all its
    // requirements fail to parse or both lists are null. One usable requirement in either list is
    // enough to pass.
    if (mandatoryRequirements.isEmpty() && optionalRequirements.isEmpty()) {
        return reportError(
            apiModelAssessment,
            fieldName = "requirements",
            fieldValue = "neither mandatoryRequirements nor optionalRequirements"
        )
    }

    return Assessment(
        id = assessmentId,
        type = assessmentType,
        status = assessmentStatus,
        mandatoryRequirements = mandatoryRequirements,
        optionalRequirements = optionalRequirements
    ).let { Result.success(it) }
}

/**
 * A null list becomes empty. Items whose parse fails are skipped without a report of their own
 * here.
 */
private fun parseRequirementList(listApiModelRequirement: List<ApiModelRequirement>?): List<Requirement> =
    listApiModelRequirement?.mapNotNull {
        RequirementParser.fromApiModel(it).getOrNull()
    }
        ?: emptyList()
