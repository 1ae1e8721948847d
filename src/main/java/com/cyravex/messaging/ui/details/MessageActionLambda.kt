/*
 * One function object whose behavior is picked by caseIndex: case 0 opens a URL through the
 * adapter's fragment, case 1 tests whether a reaction is a like by the captured player, and any
 * other case compares a message's id with a captured string.
 */
package com.cyravex.messaging.ui.details

import android.content.Intent
import android.net.Uri
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.Reaction
import com.cyravex.messaging.models.local.ReactionType
import com.cyravex.player.models.local.Player

class MessageActionLambda(
    val caseIndex: Int,
    val owner: Any?
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> {
            val capturedOwner = owner as MessageAdapter
            val url = argument as String
            val callbacks = capturedOwner.suggestionCallbacks
            // Any exception from parsing or starting the viewer is caught, so a bad link does
            // nothing more; a detached fragment has no context and skips the launch.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                callbacks.fragment.context?.startActivity(intent)
            } catch (e: Exception) {
                com.google.firebase.components.d.G()
            }
            Unit
        }

        1 -> {
            val reaction = argument as Reaction
            reaction.type == ReactionType.LIKE && reaction.userId == (owner as Player).id
        }

        else -> {
            val message = argument as Message
            (message.id) == (owner as String)
        }
    }
}
