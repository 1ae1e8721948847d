/*
 * Holds one message as Gson reads it from JSON, with each property bound to the key named in its
 * SerializedName annotation.
 */
package com.cyravex.messaging.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and origin nests another ApiModelMessage, while reactions and
 * players reuse the reaction and user models.
 */
data class ApiModelMessage (
    @SerializedName("id")
    val id: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("author")
    val author: ApiModelUser?,
    @SerializedName("author-type")
    val authorType: String?,
    @SerializedName("origin")
    val origin: ApiModelMessage?,
    @SerializedName("reactions")
    val reactions: List<ApiModelReaction>?,
    @SerializedName("players")
    val players: List<ApiModelUser>?,
    @SerializedName("censored")
    val censored: Boolean?
)
