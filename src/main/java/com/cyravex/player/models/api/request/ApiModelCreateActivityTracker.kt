/*
 * Gson-serializable body holding a device model and identifier, written under hyphenated JSON
 * keys.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelCreateActivityTracker (
        @SerializedName("device-model") var deviceModel: String,
        @SerializedName("device-identifier") var deviceIdentifier: String
)
