package com.cyravex.messaging.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Determined Object Model.
 */
data class ApiModelConversationsList(
    @SerializedName("current")
    val current: List<ApiModelConversationHeader>,
    @SerializedName("history")
    val history: List<ApiModelConversationHeader>
)
