/*
 * Lists the statuses an assessment can have, ties each to a string resource for its label, and
 * converts between the constants and their lowercase hyphenated string codes.
 */
package com.cyravex.assessments.models.local

import androidx.annotation.StringRes
import com.cyravex.app.R

enum class AssessmentStatus(@StringRes val labelResId: Int) {
    SCHEDULED(R.string.assessment_status_scheduled_label),
    IN_PROGRESS(R.string.assessment_status_in_progress_label),
    REQUIRED_VALIDATED(R.string.assessment_status_required_validated_label),
    NOT_VALIDATED(R.string.assessment_status_not_validated_label),
    VALIDATED(R.string.assessment_status_validated_label);

    companion object {
        private val mapping = mapOf(
            "scheduled" to SCHEDULED,
            "in-progress" to IN_PROGRESS,
            "required-validated" to REQUIRED_VALIDATED,
            "not-validated" to NOT_VALIDATED,
            "validated" to VALIDATED
        )
        /**
         * Must stay the exact inverse of mapping, so that a status converted to its code and back
         * gives the same constant.
         */
        private val reverseMapping =
            mapOf(
                SCHEDULED to "scheduled",
                IN_PROGRESS to "in-progress",
                REQUIRED_VALIDATED to "required-validated",
                NOT_VALIDATED to "not-validated",
                VALIDATED to "validated"
            )

        /**
         * Returns null for null or empty input and for any code not in mapping; the match is exact
         * and case-sensitive, so "Validated" or "in_progress" yields null.
         */
        fun with(s: String?): AssessmentStatus? =
            if (s.isNullOrEmpty()) null else mapping[s]

        /**
         * Every constant has an entry in reverseMapping, so this returns null only when status is
         * null.
         */
        fun with(status: AssessmentStatus?): String? =
            if (status == null) null else reverseMapping[status]
    }
}
