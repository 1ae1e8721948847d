/*
 * Holds the integer "status" that Gson reads from a JSON response; toString prints only that
 * field.
 */
package com.cyravex.core_network.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelAppVersion(
    @SerializedName("status") var status: Int
) {
    override fun toString(): String {
        return "ApiModelAppVersion(status=$status)"
    }
}
