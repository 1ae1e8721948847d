/*
 * Converts an API session-tickets record into a local SessionTickets wrapped in a Result.
 * fromApiModelSessionTickets checks which counts are null. A rejected combination goes through
 * reportError, which builds a ParsingException, reports it through CrashUtils and returns it as a
 * failure. An accepted record copies all three counts unchanged.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelSessionTickets
import com.cyravex.agenda.models.local.SessionTickets
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

private const val TAG = "SessionTicketsParser"

/**
 * The whole API record goes into otherDetails in its string form, so the report shows every field.
 */
fun formatSessionTicketsParsingException(
    apiModelSessionTickets: ApiModelSessionTickets,
    fieldName: String,
    fieldValue: String?,
    reason: String? = ""
): ParsingException =
    ParsingException(
        parserName = TAG,
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
        otherDetails = "sessionTickets : $apiModelSessionTickets"
    )

fun reportError(
    apiModelSessionTickets: ApiModelSessionTickets,
    fieldName: String,
    fieldValue: String?,
    reason: String? = ""
): Result<SessionTickets> {
    val parsingException = formatSessionTicketsParsingException(
        apiModelSessionTickets,
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason
    )
    // The exception is reported before the failure is returned, so it is logged whatever the
    // caller does with the Result.
    CrashUtils.reportException(parsingException)
    return Result.failure(parsingException)
}

internal fun SessionTickets.Companion.fromApiModelSessionTickets(
    apiModelSessionTickets: ApiModelSessionTickets
): Result<SessionTickets> {
    // The checks run in order. All three counts null fails first, as "allfields". After that,
    // ticketTotal and ticketLeft must be both null or both set. Example: total null, left null and
    // weekly 4 passes with two null counts, while total null and left 5 fails on ticketTotal.
    return if (apiModelSessionTickets.ticketTotal == null &&
        apiModelSessionTickets.ticketLeft == null &&
        apiModelSessionTickets.weeklyTicketsTotal == null
    )
        reportError(apiModelSessionTickets, fieldName = "allfields", fieldValue = null)
    else if (apiModelSessionTickets.ticketTotal == null && apiModelSessionTickets.ticketLeft != null)
        reportError(apiModelSessionTickets, fieldName = "ticketTotal", fieldValue = null)
    else if (apiModelSessionTickets.ticketTotal != null && apiModelSessionTickets.ticketLeft == null)
        reportError(apiModelSessionTickets, fieldName = "ticketLeft", fieldValue = null)
    else Result.success(
        value = SessionTickets(
            ticketTotal = apiModelSessionTickets.ticketTotal,
            ticketLeft = apiModelSessionTickets.ticketLeft,
            weeklyTicketsTotal = apiModelSessionTickets.weeklyTicketsTotal
        )
    )
}
