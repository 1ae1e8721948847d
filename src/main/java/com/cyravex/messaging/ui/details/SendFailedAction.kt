package com.cyravex.messaging.ui.details

import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.messaging.R

import timber.log.Timber

/**
 * Displays an error message to the user if message could not be sent to the server.
 */
class SendFailedAction(
    private val fragment: ConversationFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        Timber.d("message not sent: $it")
        // This is skipped while the fragment has no context, such as when it is detached. The
        // failure is still logged above.
        fragment.context?.let {
            val failureMessage =
                it.getString(R.string.messaging_conversationdetails_message_send_failed)
            val failure = UserError.createFromMessage(failureMessage)
            fragment.displayErrorMessage(failure, fragment.binding.root)
        }
    }
}
