/*
 * Gson request body carrying a session id plus the hyphenated program-id key.
 */
package com.cyravex.agenda.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelSessionRegister(
    @SerializedName("id") val id: String,
    @SerializedName("program-id") val programId: String
)
