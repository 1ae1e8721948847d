package com.cyravex.messaging.ui.details

import com.cyravex.messaging.models.local.Message

import timber.log.Timber

/**
 * Called once the message is sent: removes it from the list and loads the messages before the
 * first one displayed.
 */
class SendMessageAction(
    private val fragment: ConversationFragment,
    private val message: Message,
) : (String) -> Unit {
    override fun invoke(messageContent: String) {
        Timber.d("message sent: $messageContent")
        // The pending local item is removed by id before the reload, so only the reloaded copy
        // remains.
        fragment.messagesAdapter.removeItem(message.id)
        // Inserted results scroll to the last loaded message instead of the top.
        fragment.viewModel.getMessagesByConversationBeforeFirstMessage(
            fragment.conversationIsGazette,
            fragment.conversationId,
            fragment.messagesAdapter.getTimestampOfFirstMessage()
                // we don't have any messages in this conversation
                ?: fragment.timestampPaginatorIndicator,
            handleNewMessages = ScrollToSentMessageCallback(fragment),
        )
    }
}
