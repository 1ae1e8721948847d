/*
 * Gson request body for creating an activity tracker, with hyphenated JSON keys that describe the
 * device.
 */
package com.cyravex.tracker.models.api.request

import com.google.gson.annotations.SerializedName

internal data class ApiModelCreateActivityTracker(
    @SerializedName("device-model") val deviceModel: String,
    @SerializedName("device-identifier") val deviceIdentifier: String,
    @SerializedName("device-brand") val deviceBrand: String
)
