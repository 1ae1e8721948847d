package com.cyravex.messaging.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Determined Object Model.
 */
data class ApiModelConversation(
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
    @SerializedName("unread-timestamp")
    val unreadTimestamp: Long?,
    @SerializedName("messages")
    val messages: List<ApiModelMessage>?,
    @SerializedName("read-only")
    val readOnly: Boolean?,
    @SerializedName("muted")
    val muted: String?
)
