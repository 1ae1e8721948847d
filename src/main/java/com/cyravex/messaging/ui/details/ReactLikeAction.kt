/*
 * Toggles the current user's like on a message shown in the fragment's adapter. It finds the
 * adapter's current copy of the message by id, then adds or removes a LIKE reaction depending on
 * the active flag. Finally it replaces the list item with an updated copy.
 */
package com.cyravex.messaging.ui.details

import com.cyravex.messaging.R
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.Reaction
import com.cyravex.messaging.models.local.ReactionType

/**
 * Adds or removes the current user's "like" on a message in the list.
 */
class ReactLikeAction(
    private val fragment: ConversationFragment,
    private val message: Message,
    private val active: Boolean,
) : (String) -> Unit {
    override fun invoke(it: String) {
        with(fragment.messagesAdapter) {
            // Reads the message from the adapter's current list rather than the captured one, so
            // the adapter's latest reactions are the starting point; if the id is no longer
            // listed, nothing happens.
            val updatedMessage = currentList.firstOrNull { it?.id == message.id }
            if (updatedMessage != null) {
                // The copy keeps the existing item's reaction list unmodified.
                val newReactions = updatedMessage.reactions.toMutableList()
                if (active) {
                    fragment.analytics.trackEvent(
                        R.string.analytics_messaging_like,
                        fragment.buildAnalyticsProperties(),
                    )
                    // With no current user loaded, nothing is added, but the analytics event is
                    // still sent and the item is re-submitted unchanged.
                    fragment.viewModel
                        .currentUser.value?.let {
                            newReactions.add(
                                Reaction(
                                    userId = it.id,
                                    type = ReactionType.LIKE,
                                ),
                            )
                        }
                } else {
                    fragment.viewModel
                        .currentUser.value?.let {
                            // Removes every LIKE by the current user, so duplicate likes are
                            // cleared too.
                            newReactions.removeAll(
                                LikeReactionPredicate(
                                    it,
                                ),
                            )
                        }
                }
                updateItem(
                    updatedMessage.copy(
                        reactions = newReactions,
                    ),
                )
            }
        }
    }
}
