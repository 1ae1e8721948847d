package com.cyravex.messaging.ui.details

import com.cyravex.messaging.models.local.Message

/**
 * Removes the deleted message from the list.
 */
class DeleteMessageAction(
    private val fragment: ConversationFragment,
    private val message: Message,
) : () -> Unit {
    override fun invoke() {
        // Only the id of the captured message is used for removal.
        fragment.messagesAdapter.removeItem(message.id)
    }
}
