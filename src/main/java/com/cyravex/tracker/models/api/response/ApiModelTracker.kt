/*
 * Gson model of a tracker returned by the API. Every field is nullable, because Gson leaves JSON
 * keys that are absent as null.
 */
package com.cyravex.tracker.models.api.response

import com.google.gson.annotations.SerializedName

internal data class ApiModelTracker(
    @SerializedName("id") val id: String?,
    @SerializedName("device-identifier") val deviceIdentifier: String?,
    @SerializedName("provider-identifier") val providerIdentifier: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("repair-url") val repairUrl: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?
)
