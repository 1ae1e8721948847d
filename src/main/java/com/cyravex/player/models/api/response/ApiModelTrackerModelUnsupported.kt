/*
 * Gives the display details of an unsupported tracker model, with an optional documentation URL.
 */
package com.cyravex.player.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelTrackerModelUnsupported(
    @SerializedName("documentation-url") val documentationUrl: String?,
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String
)
