package com.cyravex.messaging.ui.details

import com.cyravex.messaging.models.local.Reaction
import com.cyravex.messaging.models.local.ReactionType
import com.cyravex.player.models.local.Player

/**
 * Matches a reaction of type LIKE with the user id of the current user.
 */
class LikeReactionPredicate(private val currentUser: Player) : (Reaction) -> Boolean {
    /**
     * This matches every LIKE from this user, so removeAll also clears duplicate likes.
     */
    override fun invoke(reaction: Reaction): Boolean =
        reaction.type == ReactionType.LIKE && reaction.userId == currentUser.id
}
