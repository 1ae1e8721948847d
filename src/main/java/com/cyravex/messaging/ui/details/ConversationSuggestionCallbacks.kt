package com.cyravex.messaging.ui.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.cyravex.core_ui.utils.SpannableBuilder
import com.linkedin.android.spyglass.suggestions.interfaces.c

class ConversationSuggestionCallbacks(val fragment: ConversationFragment) : c {

    override fun a() {
        fragment.updateSuggestionsVisibility(false)
    }

    /**
     * Reports suggestions as hidden instead of throwing when the binding cannot be read.
     */
    override fun b(): Boolean {
        return try {
            ConversationFragment.bindingOf(fragment).suggestionsView.visibility == View.VISIBLE
        } catch (e: Exception) {
            false
        }
    }

    fun copyMessage(message: SpannableBuilder) {
        // Without an attached context nothing is copied.
        val ctx = fragment.context ?: return
        val clipboard = ctx
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("message", message)
        clipboard.setPrimaryClip(clip)
    }
}
