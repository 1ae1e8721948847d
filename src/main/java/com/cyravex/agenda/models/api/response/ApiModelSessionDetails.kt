/*
 * Holds one session's details as Gson reads them from a JSON response, mapping hyphenated keys
 * such as "program-ids" and "places-remaining" to camelCase properties through @SerializedName.
 * Every property is nullable, so a key missing from the JSON leaves its property null and each
 * reader must handle that. Attachments nest as ApiModelSessionAttachment objects, parsed by the
 * same Gson pass.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelSessionDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("program-ids")
    val programIds: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("intensity")
    val intensity: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("illustration")
    val illustration: String?,
    @SerializedName("registered")
    val registered: Boolean?,
    @SerializedName("unregistrations-open")
    val unregistrationsOpen: Boolean?,
    @SerializedName("last-minute")
    val lastMinute: Boolean?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("places-remaining")
    val placesRemaining: Int?,
    @SerializedName("attendees")
    val attendees: List<String>?,
    @SerializedName("session-url")
    val sessionUrl: String?,
    @SerializedName("replay-url")
    val replayUrl: String?,
    @SerializedName("weekly-limit-reached")
    val weeklyLimitReached: Boolean?,
    @SerializedName("program-limit-reached")
    val programLimitReached: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("attachments")
    val attachments: List<ApiModelSessionAttachment>?,
    @SerializedName("requires-emergency-information")
    val requiresEmergencyInformation: Boolean?,
    @SerializedName("requires-valid-qaap")
    val requiresValidQaap: Boolean?,
)
