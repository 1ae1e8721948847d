/*
 * Turns an ApiModelAgenda into a local Agenda, parsing programs and sessions through ProgramParser
 * and SessionParser and keeping only the items that parse. Calendar sessions go through
 * mapAgendaCalendar, which sorts them by date and splits them into month groups. The reportError
 * helper builds a ParsingException that carries the whole agenda, hands it to CrashUtils and
 * returns it as a failure.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelAgenda
import com.cyravex.agenda.models.api.response.ApiModelSession
import com.cyravex.agenda.models.local.Agenda
import com.cyravex.agenda.models.local.Program
import com.cyravex.agenda.models.local.Session
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_network.models.parser.ParsingException

fun formatAgendaParsingException(
    apiModelAgenda: ApiModelAgenda, fieldName: String, fieldValue: String?, reason: String? = ""
): ParsingException = ParsingException(
    parserName = "AgendaParser",
    fieldName = fieldName,
    fieldValue = fieldValue,
    reason = reason,
    otherDetails = "agenda : $apiModelAgenda"
)

/**
 * Shares its name with the other parsers' reportError functions; the ApiModelAgenda argument
 * selects this overload.
 */
fun reportError(
    apiModelAgenda: ApiModelAgenda, fieldName: String, fieldValue: String?, reason: String? = ""
): Result<Agenda> =
    formatAgendaParsingException(apiModelAgenda, fieldName, fieldValue, reason).let {
        CrashUtils.reportException(it)
        Result.failure(it)
    }

/**
 * Never fails: items that cannot be parsed are dropped and missing lists become empty.
 */
fun Agenda.Companion.fromApiModelAgenda(apiModelAgenda: ApiModelAgenda): Result<Agenda> = Agenda(
    canAddProgram = apiModelAgenda.canAddProgram ?: false,
    programs = apiModelAgenda.programs?.mapNotNull {
        ProgramParser.fromApiModel(it).getOrNull()
    } ?: emptyList(),
    calendar = mapAgendaCalendar(apiModelAgenda.calendar),
    passedRegistered = apiModelAgenda.passedRegistered?.mapNotNull {
        SessionParser.fromApiModel(it).getOrNull()
    }
        ?: emptyList(),
    futureRegistered = apiModelAgenda.futureRegistered?.mapNotNull {
        SessionParser.fromApiModel(it).getOrNull()
    } ?: emptyList(),
    contactUrl = apiModelAgenda.contactUrl
).let { Result.success(it) }

/**
 * Parses the calendar sessions, sorts them by date and groups consecutive sessions by month.
 */
fun Agenda.Companion.mapAgendaCalendar(apiModelAgendaCalendarList: List<ApiModelSession>?): List<List<Session>> {
    val result = mutableListOf<List<Session>>()
    val sessions = apiModelAgendaCalendarList?.mapNotNull {
        SessionParser.fromApiModel(it).getOrNull()
    } ?: emptyList()
    var currentList = mutableListOf<Session>()

    // Each session is compared with the first session of the open group, and because the list is
    // sorted a change of month closes that group. For example, Jan 3, Jan 20 and Feb 1 give [[Jan
    // 3, Jan 20], [Feb 1]] when isSameMonth puts the first two together.
    sessions.sortedBy { it.date }.forEach {
        if (currentList.isNotEmpty() && !DateUtils.isSameMonth(
                date1 = currentList.first().date,
                date2 = it.date
            )
        ) {
            // A copy is stored because the next line clears the same list, which would otherwise
            // empty the stored group.
            result.add(currentList.toList())
            currentList.clear()
        }

        currentList.add(it)
    }

    // Adds the last open group. With no sessions, the result stays an empty list.
    if (currentList.isNotEmpty()) {
        result.add(currentList)
    }

    return result
}
