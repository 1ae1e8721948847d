/*
 * Holds a session's ticket counts, which Gson reads from hyphenated JSON keys in an API response.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Each count is nullable because Gson leaves a field null when its key is missing.
 */
data class ApiModelSessionTickets(
        @SerializedName("ticket-total")
        val ticketTotal: Int?,

        @SerializedName("ticket-left")
        val ticketLeft: Int?,

        @SerializedName("weekly-tickets-total")
        val weeklyTicketsTotal: Int?
)
