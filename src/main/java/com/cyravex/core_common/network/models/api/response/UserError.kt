package com.cyravex.core_common.network.models.api.response

import android.content.Context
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
        fun createFromMessage(message: String): UserError = UserErrorFactory.fromMessage(message)

        // Kotlin callers use the factory's names on the companion; other JVM names keep them apart
        // from the factory's static methods.
        @JvmName("fromMessageOnCompanion")
        fun fromMessage(message: String): UserError = UserErrorFactory.fromMessage(message)

        @JvmName("createNoConnectionErrorOnCompanion")
        fun createNoConnectionError(context: Context): UserError =
            UserErrorFactory.createNoConnectionError(context)
    }
}
