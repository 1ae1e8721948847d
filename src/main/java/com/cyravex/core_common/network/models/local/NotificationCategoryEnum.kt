/*
 * Turns a category string into one of six enum values through a fixed lookup table, so callers get
 * null for null, empty or unrecognised input.
 */
package com.cyravex.core_common.network.models.local

enum class NotificationCategoryEnum {

    GAMES,
    MESSAGING,
    COMPANION,
    PROGRAM,
    AGENDA,
    SPOTTED_USER;

    companion object {

        const val NOTIFICATION_CATEGORY_GAMES = "games"
        const val NOTIFICATION_CATEGORY_MESSAGING = "messaging"
        const val NOTIFICATION_CATEGORY_AGENDA = "agenda"
        const val NOTIFICATION_CATEGORY_SPOTTED_USER = "spotted_user"

        /**
         * Keys are matched exactly and case-sensitively, so "Games" finds no entry and only
         * "games" maps to GAMES.
         */
        private val mapping = mapOf(
            NOTIFICATION_CATEGORY_GAMES to GAMES,
            NOTIFICATION_CATEGORY_MESSAGING to MESSAGING,
            "companion" to COMPANION,
            "program" to PROGRAM,
            NOTIFICATION_CATEGORY_AGENDA to AGENDA,
            NOTIFICATION_CATEGORY_SPOTTED_USER to SPOTTED_USER
        )

        /**
         * Null and empty strings are caught first; any other string with no exact key, such as
         * "chat", also yields null.
         */
        fun with(value: String?): NotificationCategoryEnum? {
            return if (value == null || value.isEmpty()) {
                null
            } else {
                mapping[value]
            }
        }
    }
}
