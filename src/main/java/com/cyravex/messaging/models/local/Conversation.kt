/*
 * Local conversation model with non-null core fields, the full message list, and nullable unread
 * timestamp and mute info.
 */
package com.cyravex.messaging.models.local

data class Conversation(
    val id: String,
    val scope: String,
    val title: String,
    val context: String,
    val illustration: String,
    val unreadCount: Int,
    val unreadTimestamp: Long?,
    val messages: List<Message>,
    val readOnly: Boolean,
    val muted: MutedInfo?,
    val isGazette: Boolean
) {
    companion object {
        /**
         * Gazette scope constant; isGazette is stored separately, not derived from it.
         */
        const val SCOPE_GAZETTE = "gazette"
    }
}
