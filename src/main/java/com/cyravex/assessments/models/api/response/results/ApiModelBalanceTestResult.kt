/*
 * Holds the left and right balance durations, mapped from hyphenated keys, and each may be null.
 */
package com.cyravex.assessments.models.api.response.results

import com.google.gson.annotations.SerializedName

data class ApiModelBalanceTestResult(
    @SerializedName("left-duration") val leftDuration: Int?,
    @SerializedName("right-duration") val rightDuration: Int?
)
