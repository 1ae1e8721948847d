/*
 * Gson-bound reaction entry that pairs the user-id key with a type string, both nullable.
 */
package com.cyravex.messaging.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelReaction (
    @SerializedName("user-id")
    val userId: String?,
    @SerializedName("type")
    val type: String?
)
