/*
 * Restores the send controls and shows the messages loaded after a send. It hides the progress
 * indicator and re-enables the send button before prepending any messages. Once the insertion
 * completes, it scrolls the list to position 0.
 */
package com.cyravex.messaging.ui.details

import com.cyravex.core_ui.utils.enable
import com.cyravex.core_ui.utils.visible
import com.cyravex.messaging.models.local.Message

import timber.log.Timber

/**
 * Called with the messages loaded after sending a message.
 */
class SentMessagesCallback(
    private val fragment: ConversationFragment,
) : (List<Message>) -> Unit {
    override fun invoke(it: List<Message>) {
        // Any exception is logged as a warning and not rethrown.
        try {
            with(fragment) {
                // Runs even for an empty result, so the button is re-enabled either way.
                binding.conversationSendMessageButtonProgressindicator.visible(false)
                binding.conversationSendMessageButton.enable()
                if (it.isNotEmpty()) {
                    messagesAdapter.insertItemsAtBeginning(
                        items = it,
                        action = {
                            try {
                                binding.conversationMessagesListRecyclerView.scrollToPosition(0)
                            } catch (e: Exception) {
                                Timber.w(e)
                            }
                        },
                    )
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
