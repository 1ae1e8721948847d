/*
 * Gson fills one requirement from JSON using the hyphenated keys named in @SerializedName; all
 * fields are nullable, so callers must handle absent values.
 */
package com.cyravex.assessments.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelRequirement(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("done") val done: Boolean?,
    @SerializedName("date") val date: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("has-no-tests") val hasNoTests: Boolean?
)
