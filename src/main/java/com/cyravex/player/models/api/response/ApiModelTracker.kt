/*
 * Holds one entry of a player's trackers list. Its properties are var, so an instance can be
 * changed after Gson builds it, and trackerModel may be absent.
 */
package com.cyravex.player.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelTracker(
    @SerializedName("uid") var uid : String,
    @SerializedName("device-identifier") var deviceIdentifier : String,
    @SerializedName("provider") var provider : String,
    @SerializedName("type") var type : String,
    @SerializedName("user-repair") var userRepair : String?,
    @SerializedName("paired-to-provider") var pairedToProvider : Boolean?,

    @SerializedName("tracker-model") var trackerModel : ApiModelTrackerModel?,
)
