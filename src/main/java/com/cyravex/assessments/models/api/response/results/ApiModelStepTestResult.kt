/*
 * Holds the step test's repetition count from "repetitions", which may be null.
 */
package com.cyravex.assessments.models.api.response.results

import com.google.gson.annotations.SerializedName

data class ApiModelStepTestResult(
    @SerializedName("repetitions") val repetitions: Int?
)
