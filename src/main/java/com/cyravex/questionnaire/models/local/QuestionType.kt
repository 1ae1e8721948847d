/*
 * Maps the raw question-type strings to enum values.
 */
package com.cyravex.questionnaire.models.local

enum class QuestionType {
    CHOICES, OPEN_ENDED, RATING;

    companion object {
        private val mapping = mapOf(
            "choices" to CHOICES,
            "open-ended" to OPEN_ENDED,
            "rating" to RATING
        )

        fun with(s: String?): QuestionType? {
            // A null, empty or unrecognised string yields null, so callers must handle a missing
            // type.
            return if (s.isNullOrEmpty()) null else mapping[s]
        }
    }
}
