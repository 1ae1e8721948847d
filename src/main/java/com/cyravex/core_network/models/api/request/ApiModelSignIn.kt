/*
 * Sign-in request body; Gson writes the username and password under underscore-prefixed keys.
 */
package com.cyravex.core_network.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelSignIn(
    @SerializedName("_username")
    val username: String,
    @SerializedName("_password")
    val password: String
)
