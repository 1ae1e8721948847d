package com.cyravex.messaging.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Determined Object Model.
 */
data class ApiModelMessagingSendMessagePost(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String,
)
