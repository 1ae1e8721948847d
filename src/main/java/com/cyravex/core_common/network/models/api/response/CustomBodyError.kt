/*
 * Gson maps a JSON error body onto this class; the hyphenated keys differ from the property names,
 * and every field may be null.
 */
package com.cyravex.core_common.network.models.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomBodyError(
    @SerializedName("code") val code: String?,
    @SerializedName("tech-msg") val techMsg: String?,
    @SerializedName("user-msg") val usrMsg: String?,
    @SerializedName("user-error") val userError: UserError?
)
