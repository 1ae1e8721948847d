/*
 * Gson request body carrying the current and new password under hyphenated JSON keys.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelChangePasswordPost(
    @SerializedName("old-password"  ) val oldPassword : String,
    @SerializedName("new-password"  ) val newPassword : String,
)
