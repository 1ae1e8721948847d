package com.cyravex.messaging.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Determined Object Model.
 */
data class ApiModelMessagingReactionMessagePost(
    @SerializedName("message-id")
    val messageId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("active")
    val active: Boolean,
)
