/*
 * Immutable ticket counts, each nullable so that a missing count is told apart from zero.
 */
package com.cyravex.program.models.local

data class SessionTickets(
    val ticketTotal: Int?,
    val ticketLeft: Int?,
    val weeklyTicketsTotal: Int?
) {
    companion object
}
