/*
 * Gson model of a player's status, where hyphenated JSON keys map to camelCase properties and
 * "bypass-profile" is read into bypassProfil.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelPlayerStatus(
    @SerializedName("physical-tests-access")
    var physicalTestsAccess : String,
    @SerializedName("bypass-profile")
    var bypassProfil : Boolean,
    @SerializedName("bypass-qaap")
    var bypassQaap : Boolean,
    @SerializedName("version-status")
    var versionStatus : String
)
