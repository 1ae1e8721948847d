package com.cyravex.messaging.models.local

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.core.text.HtmlCompat
import com.cyravex.app.R
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_ui.utils.SpanProvider
import com.cyravex.core_ui.utils.SpannableBuilder
import java.util.regex.Matcher
import java.util.regex.Pattern

data class Message(
    val id: String,
    val message: String,
    val date: Long,
    val author: User,
    val authorType: UserType,
    val origin: Message?,
    val reactions: List<Reaction>,
    val players: List<User>,
    val censored: Boolean,
    val isSentInError: Boolean = false,
    val urls: List<String> = listOf(),
) {
    companion object {
        /**
         * Keeps text from the start of group 1 to the end of the match, drops repeats in
         * first-seen order, and returns an empty list on any exception.
         */
        fun getUrlsFromMessage(messageContent: String): List<String> = try {
            mutableListOf<String>().apply {
                val matcher = ValidationPatterns.webUrlPattern.matcher(messageContent)
                while (matcher.find()) {
                    messageContent.substring(matcher.start(1), matcher.end()).apply(this::add)
                }
            }.distinct()
        } catch (e: Exception) {
            listOf()
        }

        fun replaceTagsInMessage(context: Context, messageContent: String, players: List<User>, authorType: UserType): SpannableBuilder {
            var message = messageContent
            val deletedUserName = "@${context.getString(R.string.messaging_conversationdetails_message_user_deleted)}"
            // Each "@id" is rewritten to "@name", or to the deleted-user label when the name is
            // empty. This runs before HTML parsing, so tags are resolved in the raw text.
            players.forEach {
                message = Pattern.compile("@${it.id}").matcher(message).replaceAll(Matcher.quoteReplacement(if (it.name.isNotEmpty()) "@${it.name}" else deletedUserName))
            }
            // HTML is parsed in compact mode (flags 63), trailing whitespace removed
            return SpannableBuilder(if (authorType.shouldParseHtml) HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd() else message).apply {
                // Empty names are skipped so a bare "@" is never bolded; the deleted-user label is
                // bolded separately below.
                players.filter { it.name.isNotEmpty() }.forEach {
                    spanOccurrences("@${it.name}", object : SpanProvider {
                        override fun getSpan(): Any = StyleSpan(Typeface.BOLD)
                    }, false)
                }
                spanOccurrences(deletedUserName, object : SpanProvider {
                    override fun getSpan(): Any = StyleSpan(Typeface.BOLD)
                }, false)
            }
        }
    }
}
