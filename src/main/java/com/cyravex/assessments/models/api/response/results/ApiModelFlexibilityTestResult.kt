/*
 * Wraps the flexibility test's "level" string, which Gson may leave null.
 */
package com.cyravex.assessments.models.api.response.results

import com.google.gson.annotations.SerializedName

data class ApiModelFlexibilityTestResult(
    @SerializedName("level") val level: String?
)
