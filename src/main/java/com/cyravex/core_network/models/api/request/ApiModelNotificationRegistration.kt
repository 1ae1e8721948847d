/*
 * Request body pairing a platform name and device identifier with a notification token, written by
 * Gson under the given keys.
 */
package com.cyravex.core_network.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelNotificationRegistration(
    @SerializedName("platform") var platform: String,
    @SerializedName("device-identifier") var deviceIdentifier: String,
    @SerializedName("token") var token: String,
)
