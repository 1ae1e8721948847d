/*
 * Gson request body pairing a password-reset code with the new password.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelResetPasswordPost (
    @SerializedName("code")
    val code : String,
    @SerializedName("password")
    val password : String
)
