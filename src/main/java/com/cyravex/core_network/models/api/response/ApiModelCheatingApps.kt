/*
 * Gson reads the JSON "android" string array into cheatingApps, and toString prints that list.
 */
package com.cyravex.core_network.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelCheatingApps(
    @SerializedName("android") val cheatingApps: List<String>
) {
    override fun toString(): String {
        return "ApiModelCheatingApps(cheatingApps=$cheatingApps)"
    }
}
