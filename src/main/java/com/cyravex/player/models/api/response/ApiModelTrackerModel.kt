/*
 * Describes a tracker model's display details. The JSON key icon is read into the property
 * iconUrl.
 */
package com.cyravex.player.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelTrackerModel(
    @SerializedName("identifier") var identifier: String,
    @SerializedName("icon") var iconUrl: String,
    @SerializedName("link-url") var linkUrl: String,
    @SerializedName("title") var title: String,
)
