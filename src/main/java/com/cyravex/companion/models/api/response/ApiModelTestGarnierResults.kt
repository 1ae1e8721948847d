/*
 * Gson model of one Garnier test result, holding six integer scores, an id, a timestamp and next
 * and prev strings, and every field may be null.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "timestamp" is read into date as a raw Long, not as a date type.
 */
data class ApiModelTestGarnierResults(
    @SerializedName("physical-condition")
    val physicalCondition: Int?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("diet")
    val diet: Int?,
    @SerializedName("sleep")
    val sleep: Int?,
    @SerializedName("stress")
    val stress: Int?,
    @SerializedName("overall-health-status")
    val overallHealthStatus: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("timestamp")
    val date: Long?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("prev")
    val prev: String?

)
