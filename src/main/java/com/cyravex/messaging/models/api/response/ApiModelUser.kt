/*
 * Gson-bound user whose nullable id and name come from the matching JSON keys.
 */
package com.cyravex.messaging.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelUser (
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
