/*
 * Gson model of a shortcut's assessment part; each hyphenated JSON key maps to a nullable field.
 */
package com.cyravex.home.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelAssessmentShortcut(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("performed-tests") val performedTests: Int?,
    @SerializedName("total-tests") val totalTests: Int?
)
