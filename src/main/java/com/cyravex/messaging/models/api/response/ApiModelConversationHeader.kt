package com.cyravex.messaging.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Determined Object Model.
 */
data class ApiModelConversationHeader(
    @SerializedName("id")
    val id: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("context")
    val context: String?,
    @SerializedName("illustration")
    val illustration: String?,
    @SerializedName("unread-count")
    val unreadCount: Int?,
    @SerializedName("last-message")
    val lastMessage: ApiModelMessage?
)
