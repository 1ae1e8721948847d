/*
 * Holds one game entry as Gson reads it from JSON, with each field bound to its hyphenated key by
 * @SerializedName. Every property is nullable, so a key missing from the payload leaves that field
 * null instead of failing the parse.
 */
package com.cyravex.games.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelGame (
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("start-date")
    val startDate: String?,
    @SerializedName("end-date")
    val endDate: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("illustration")
    val illustration: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("registered")
    val registered: Boolean?,
    @SerializedName("allow-unregister")
    val allowUnregister: Boolean?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("registration-end-date")
    val registrationEndDate: String?
)
