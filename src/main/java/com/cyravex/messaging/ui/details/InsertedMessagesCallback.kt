package com.cyravex.messaging.ui.details

import android.view.View

import com.cyravex.messaging.models.local.Message

/**
 * Inserts newly loaded messages at the beginning of the list and updates the last read timestamp.
 */
class InsertedMessagesCallback(
    private val fragment: ConversationFragment,
) : (List<Message>) -> Unit {
    override fun invoke(it: List<Message>) {
        // The last read timestamp is updated only when messages arrived, and only after they are
        // inserted.
        if (it.isNotEmpty()) {
            // only scroll to the newest message while the scroll-down button is hidden
            val scrollDownHidden =
                !(fragment.binding.conversationScrollDownButton.visibility == View.VISIBLE)
            // Button visibility is read before inserting, so the action uses the state at load
            // time.
            fragment.messagesAdapter.insertItemsAtBeginning(
                items = it,
                action = {
                    if (scrollDownHidden) {
                        fragment.binding.conversationMessagesListRecyclerView.scrollToPosition(0)
                    }
                    fragment.updateLastReadTimestamp()
                },
            )
        }
    }
}
