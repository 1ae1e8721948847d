/*
 * Gson model of one "ipaq-short" result, holding a level, weekly active minutes, an id, a date
 * read from "timestamp" and next and prev strings, all nullable.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelTestIPAQResults(
    @SerializedName("level")
    val level: Int?,
    @SerializedName("weekly-active-minutes")
    val weeklyActiveMinutes:Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("timestamp")
    val date: Long?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("prev")
    val prev: String?
)
