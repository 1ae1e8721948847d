/*
 * Builds a Dashboard from an ApiModelDashboard by passing each part to its own parser, and always
 * returns success. Each list keeps only the items that parse and becomes empty when missing, while
 * contactUrl is copied as is. reportError builds a ParsingException that carries the whole
 * dashboard, reports it to CrashUtils and returns a failure.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelDashboard
import com.cyravex.agenda.models.local.Assessment
import com.cyravex.agenda.models.local.Dashboard
import com.cyravex.agenda.models.local.Goal
import com.cyravex.agenda.models.local.ProgramDetails
import com.cyravex.agenda.models.local.SessionTickets
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

fun formatDashboardParsingException(
    apiModelDashboard: ApiModelDashboard, fieldName: String, fieldValue: String?, reason: String? = ""
): ParsingException = ParsingException(
    parserName = "DashboardParser",
    fieldName = fieldName,
    fieldValue = fieldValue,
    reason = reason,
    otherDetails = "dashboard : $apiModelDashboard"
)

fun reportError(
    apiModelDashboard: ApiModelDashboard, fieldName: String, fieldValue: String?, reason: String? = ""
): Result<Dashboard> =
    formatDashboardParsingException(apiModelDashboard, fieldName, fieldValue, reason).let {
        CrashUtils.reportException(it)
        Result.failure(it)
    }

/**
 * Never fails: items that cannot be parsed are dropped and missing lists become empty.
 */
fun Dashboard.Companion.fromApiModelDashboard(apiModelDashboard: ApiModelDashboard): Result<Dashboard> = Dashboard(
    programs = apiModelDashboard.programs?.mapNotNull {
        ProgramDetails.fromApiModelProgramDetails(
            apiModelProgramDetails = it
        ).getOrNull()
    } ?: emptyList(),
    goal = apiModelDashboard.goal?.let {
        Goal.fromApiModelGoal(apiModelGoal = it).getOrNull()
    },
    sessionTickets = apiModelDashboard.sessionTickets?.mapNotNull {
        SessionTickets.fromApiModelSessionTickets(
            apiModelSessionTickets = it
        ).getOrNull()
    } ?: emptyList(),
    assessments = apiModelDashboard.assessments?.mapNotNull {
        // Assessments that fail are left out here, but fromApiModelAssessment has already reported
        // each one through CrashUtils.
        Assessment.fromApiModelAssessment(
            apiModelAssessment = it
        ).getOrNull()
    } ?: emptyList(),
    contactUrl = apiModelDashboard.contactUrl
).let { Result.success(it) }
