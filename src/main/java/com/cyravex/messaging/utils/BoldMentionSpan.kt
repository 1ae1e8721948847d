/*
 * Draws a Spyglass mention in a bold font: the base class first styles the paint from its config,
 * and this subclass then replaces only the typeface.
 */
package com.cyravex.messaging.utils

import android.content.Context
import android.text.TextPaint
import com.cyravex.core_ui.R
import com.cyravex.core_ui.utils.FontUtils
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import timber.log.Timber

class BoldMentionSpan(private val context: Context, mention: Mentionable, config: MentionSpanConfig): MentionSpan(mention, config) {
    override fun updateDrawState(tp: TextPaint) {
        super.updateDrawState(tp)
        // If the font lookup throws, the warning is logged and the mention keeps the base styling.
        try {
            val typeface = FontUtils.getFont(context, R.font.montserrat_bold)
            tp.setTypeface(typeface)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
