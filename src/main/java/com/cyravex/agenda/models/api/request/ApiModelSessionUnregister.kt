/*
 * Gson request body that carries only the session id, nothing else.
 */
package com.cyravex.agenda.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelSessionUnregister(
        @SerializedName("id") val id: String
)
