/*
 * Request body carrying one refresh token, written by Gson under an underscore-prefixed key.
 */
package com.cyravex.core_network.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelRefreshToken(
    @SerializedName("_refresh_token")
    val refreshToken: String
)
