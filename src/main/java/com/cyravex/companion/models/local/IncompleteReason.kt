/*
 * Converts incomplete-test reasons between enum values and their string codes using two lookup
 * maps that must list the same pairs.
 */
package com.cyravex.companion.models.local

enum class IncompleteReason {
    NotAble, NotFeelingGood;

    companion object {
        private val mapping = mapOf(
            "can-not-do-it" to NotAble,
            "not-feeling-good" to NotFeelingGood
        )
        private val reverseMapping = mapOf(
            NotAble to "can-not-do-it",
            NotFeelingGood to "not-feeling-good"
        )

        /**
         * A null reason matches no key, so it returns null.
         */
        fun with(reason: IncompleteReason?): String? = reverseMapping[reason]

        /**
         * Null, empty and unrecognised strings all return null.
         */
        fun with(str: String?): IncompleteReason? {
            if (str.isNullOrEmpty()) return null

            return mapping[str]
        }
    }
}
