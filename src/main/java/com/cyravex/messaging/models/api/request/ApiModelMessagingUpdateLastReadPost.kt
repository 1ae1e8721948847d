package com.cyravex.messaging.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Determined Object Model.
 */
data class ApiModelMessagingUpdateLastReadPost(
    @SerializedName("id")
    val id: String,
    @SerializedName("index")
    val index: Long
)
