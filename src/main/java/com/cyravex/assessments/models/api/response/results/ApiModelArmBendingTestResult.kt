/*
 * Gson maps the arm bending test's "repetitions" and "weight" keys into these fields, and either
 * may be null.
 */
package com.cyravex.assessments.models.api.response.results

import com.google.gson.annotations.SerializedName

data class ApiModelArmBendingTestResult(
    @SerializedName("repetitions") val repetitions: Int?,
    @SerializedName("weight") val weight: Float?
)
