/*
 * Checks the API ticket counts and then copies them unchanged into the local model.
 */
package com.cyravex.program.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.program.models.api.response.ApiModelSessionTickets
import com.cyravex.program.models.local.SessionTickets

object SessionTicketsParser
    : ParentApiModelParser<ApiModelSessionTickets, SessionTickets>("SessionTicketsParser") {
    override fun fromApiModel(apiModel: ApiModelSessionTickets): Result<SessionTickets> {
        // An object whose counts are all null is rejected and reported under the name allfields.
        if (apiModel.ticketTotal == null && apiModel.ticketLeft == null && apiModel.weeklyTicketsTotal == null) { return reportError(apiModel, "allfields", null) }
        // ticketTotal and ticketLeft must be both present or both absent, while weeklyTicketsTotal
        // alone passes, so a weekly count of 3 with nothing else gives SessionTickets(null, null,
        // 3).
        if (apiModel.ticketTotal == null && apiModel.ticketLeft != null) { return reportError(apiModel, "ticketTotal", null) }
        if (apiModel.ticketTotal != null && apiModel.ticketLeft == null) { return reportError(apiModel, "ticketLeft", null) }
        return Result.success(SessionTickets(apiModel.ticketTotal, apiModel.ticketLeft, apiModel.weeklyTicketsTotal))
    }
}
