/*
 * Gson maps a six-minute result record onto these read-only, nullable properties.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelTestTm6Results(
    @SerializedName("distance") val distance: Float?,
    @SerializedName("ratio-to-expected-distance") val percent: Float?,
    @SerializedName("id") val id: String?,
    @SerializedName("timestamp") val date: Long?,
    @SerializedName("next") val next: String?,
    @SerializedName("prev") val prev: String?,
    @SerializedName("invalid-reasons") val invalidReasons: List<String>?
)
