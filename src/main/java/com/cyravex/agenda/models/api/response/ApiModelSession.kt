/*
 * Gson model of one session, used by each of the agenda's three session lists.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Flags are Boolean?, so a missing flag reads as null, not false; date is a bare Long.
 */
data class ApiModelSession(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("format") val format: String?,
    @SerializedName("illustration") val illustration: String?,
    @SerializedName("registered") val registered: Boolean?,
    @SerializedName("full") val full: Boolean?,
    @SerializedName("last-minute") val lastMinute: Boolean?,
    @SerializedName("replay-available") val replayAvailable: Boolean?,
    @SerializedName("date") val date: Long?
)
