/*
 * Gson model of a shortcut's game part; a key absent from the JSON leaves its nullable field null.
 */
package com.cyravex.home.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelGameShortcut(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("subscriptions") val subscriptions: Int?
)
