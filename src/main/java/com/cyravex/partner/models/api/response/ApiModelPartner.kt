/*
 * Describes how a partner arrives from the API, read by Gson. Every field is nullable because a
 * key may be missing or null in the JSON. PartnerParser checks these fields before it builds a
 * Partner.
 */
package com.cyravex.partner.models.api.response

import com.google.gson.annotations.SerializedName

internal data class ApiModelPartner(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("media")
    val media: String?,
    @SerializedName("benefits")
    val benefits: List<String>?,
)
