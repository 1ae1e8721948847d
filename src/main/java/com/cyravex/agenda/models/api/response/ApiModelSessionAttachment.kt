/*
 * Gson maps one session attachment from JSON; every field is nullable, so any absent key arrives
 * as null.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelSessionAttachment(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("type")
    val type: String?,
)
