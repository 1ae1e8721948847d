/*
 * Gson fills these ticket counts from hyphenated JSON keys, and an absent key leaves its field
 * null.
 */
package com.cyravex.program.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelSessionTickets(

    @SerializedName("ticket-total")
    val ticketTotal: Int?,

    @SerializedName("ticket-left")
    val ticketLeft: Int?,

    @SerializedName("weekly-tickets-total")
    val weeklyTicketsTotal: Int?
)
