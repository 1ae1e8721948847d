/*
 * Read-only holder for nullable total, remaining and weekly ticket counts.
 */
package com.cyravex.agenda.models.local

data class SessionTickets(
        val ticketTotal: Int?,
        val ticketLeft: Int?,
        val weeklyTicketsTotal: Int?,
) {
    /**
     * Empty companion lets extension functions be declared on SessionTickets.Companion.
     */
    companion object
}
