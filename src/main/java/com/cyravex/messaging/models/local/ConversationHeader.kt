/*
 * Conversation summary that keeps the unread count and a nullable last message instead of the full
 * message list.
 */
package com.cyravex.messaging.models.local

data class ConversationHeader(
    val id: String,
    val scope: String,
    val title: String,
    val context: String,
    val illustration: String,
    val unreadCount: Int,
    val lastMessage: Message?,
    val isGazette: Boolean
) {
    companion object
}
