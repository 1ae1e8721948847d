/*
 * Gson maps a sit-to-stand result record onto these read-only, nullable properties, including
 * next, prev and a list of invalid-reason strings.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelTestSitToStandResults(
    @SerializedName("repetitions") val repetitions: Int?,
    @SerializedName("incorrect-repetitions") val incorrectRepetitions: Int?,
    @SerializedName("level") val level: Int?,
    @SerializedName("id") val id: String?,
    @SerializedName("timestamp") val date: Long?,
    @SerializedName("next") val next: String?,
    @SerializedName("prev") val prev: String?,
    @SerializedName("invalid-reasons") val invalidReasons: List<String>?
)
