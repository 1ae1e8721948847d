package com.cyravex.messaging.models.local

import androidx.annotation.StringRes
import com.cyravex.app.R

enum class ReactionType(@StringRes val enableLabelResId: Int, @StringRes val disableLabelResId: Int, @StringRes val countLabelResId: Int) {
    LIKE(
        enableLabelResId = R.string.messaging_conversationdetails_message_action_menu_reaction_like,
        disableLabelResId = R.string.messaging_conversationdetails_message_action_menu_reaction_dislike,
        countLabelResId = R.string.messaging_conversationdetails_message_count_reaction_like,
    ),
    ;

    companion object {
        private val mapping = mapOf(
            "like" to LIKE,
        )

        /**
         * Keep this in step with mapping so a type converts to a string and back to the same
         * value.
         */
        private val reverseMapping = mapOf(
            LIKE to "like",
        )

        /**
         * Null, empty or unknown strings give null.
         */
        fun with(value: String?): ReactionType? = value?.takeIf { it.isNotEmpty() }?.let(mapping::get)

        fun with(type: ReactionType?): String? = type?.let(reverseMapping::get)
    }
}
