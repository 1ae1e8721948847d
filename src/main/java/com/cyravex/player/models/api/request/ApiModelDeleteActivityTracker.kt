/*
 * Gson-serializable body holding one string, written under the JSON key tracker-uid.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelDeleteActivityTracker (
        @SerializedName("tracker-uid") var trackerUid: String
)
