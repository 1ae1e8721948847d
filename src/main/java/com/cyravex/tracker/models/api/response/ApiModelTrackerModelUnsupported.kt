/*
 * Gson response for an unsupported tracker model, where only the documentation URL is declared
 * nullable.
 */
package com.cyravex.tracker.models.api.response

import com.google.gson.annotations.SerializedName

internal data class ApiModelTrackerModelUnsupported(
    @SerializedName("documentation-url") val documentationUrl: String?,
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String
)
