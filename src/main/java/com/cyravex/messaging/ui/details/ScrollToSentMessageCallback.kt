package com.cyravex.messaging.ui.details

import com.cyravex.messaging.models.local.Message

/**
 * Inserts the loaded messages in the adapter and scrolls to the last of them.
 */
class ScrollToSentMessageCallback(
    private val fragment: ConversationFragment,
) : (List<Message>) -> Unit {
    /**
     * Prepends messages loaded after a send to the fragment's adapter. Once the insertion
     * finishes, it scrolls the list to the position the adapter reports for the last message of
     * the batch.
     */
    override fun invoke(it: List<Message>) {
        // An empty batch leaves the list and the scroll position untouched.
        if (it.isNotEmpty()) {
            with(fragment) {
                messagesAdapter.insertItemsAtBeginning(
                    items = it,
                    action = {
                        binding
                            .conversationMessagesListRecyclerView
                            .scrollToPosition(
                                messagesAdapter.getPositionOfItemToScroll(
                                    it.last(),
                                ),
                            )
                    },
                )
            }
        }
    }
}
