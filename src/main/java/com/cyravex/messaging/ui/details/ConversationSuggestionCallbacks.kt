/*
 * Connects the mention-suggestion list to ConversationFragment: visibility changes go to the
 * fragment, visibility queries read the suggestions container in its binding, a chosen user
 * becomes a mention in the message field, and message text can be copied to the system clipboard.
 */
package com.cyravex.messaging.ui.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.messaging.models.local.User
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager

class ConversationSuggestionCallbacks(val fragment: ConversationFragment) : SuggestionsVisibilityManager {

    override fun displaySuggestions(display: Boolean) {
        fragment.updateSuggestionsVisibility(display)
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Any exception while reading the container's visibility is reported as not displaying, so
        // callers get false instead of a crash.
        return try {
            fragment.binding.conversationSuggestionsContainer.visibility == View.VISIBLE
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A tapped suggestion becomes a mention in the message field, and the list closes.
     */
    fun onSuggestionClicked(user: User) {
        fragment.binding.conversationMessageContentEdittext.insertMention(user)
        fragment.updateSuggestionsVisibility(false)
    }

    fun copyMessage(message: SpannableBuilder) {
        // Without an attached context there is no clipboard service to reach, so the copy is
        // skipped; otherwise the clip is labelled "message" and replaces the primary clip.
        val ctx = fragment.context ?: return
        val clipboard = ctx
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("message", message)
        clipboard.setPrimaryClip(clip)
    }
}
