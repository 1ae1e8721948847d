/*
 * Gson request body carrying the single email address for a password reset.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelSendResetPasswordPost (
    @SerializedName("email" ) val email : String
)
