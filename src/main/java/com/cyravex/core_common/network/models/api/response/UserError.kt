package com.cyravex.core_common.network.models.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing key reads as an empty string.
 */
@Keep
data class UserError(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = ""
) {

    companion object : UserErrorFactory() {
        fun createFromMessage(message: String): UserError = fromMessage(message)
    }
}
