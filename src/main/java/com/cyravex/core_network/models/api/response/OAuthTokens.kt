/*
 * Gson fills accessToken and refreshToken from the snake_case JSON keys access_token and
 * refresh_token, and toString prints both values inside quotes.
 */
package com.cyravex.core_network.models.api.response

import com.google.gson.annotations.SerializedName

data class OAuthTokens(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
) {
    override fun toString(): String {
        return "OAuthTokens(accessToken='$accessToken', refreshToken='$refreshToken')"
    }
}
