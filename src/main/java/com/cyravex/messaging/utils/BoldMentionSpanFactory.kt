/*
 * Gives MentionsEditText the spans for new mentions: each call builds a fresh color config from
 * the app's color resources and wraps the mention in a BoldMentionSpan that shares this factory's
 * context.
 */
package com.cyravex.messaging.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.cyravex.core_ui.R
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText

class BoldMentionSpanFactory(private val context: Context): MentionsEditText.MentionSpanFactory() {
    /**
     * The spanConfig passed in by the editor is never read; the colors built below replace it on
     * every call.
     */
    override fun createMentionSpan(mention: Mentionable, spanConfig: MentionSpanConfig?): MentionSpan {
        val config = MentionSpanConfig.Builder().apply {
            this.setMentionTextColor(ContextCompat.getColor(context, R.color.black))
            this.setMentionTextBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            this.setSelectedMentionTextColor(ContextCompat.getColor(context, R.color.white))
            this.setSelectedMentionTextBackgroundColor(ContextCompat.getColor(context, R.color.mediumBlue))
        }.build()

        return BoldMentionSpan(context, mention, config)
    }
}
