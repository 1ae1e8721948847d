/*
 * Gson response describing a tracker provider, with every field nullable for keys missing from the
 * JSON.
 */
package com.cyravex.tracker.models.api.response

import com.google.gson.annotations.SerializedName

internal data class ApiModelTrackerProvider(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("link-url") val linkUrl: String?
)
