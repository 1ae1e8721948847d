/*
 * Lists the two assessment types, each carrying string resources for its dashboard label, its
 * details label and the gauge info text for the incomplete and complete states, and converts the
 * types to and from their lowercase string codes.
 */
package com.cyravex.assessments.models.local

import androidx.annotation.StringRes
import com.cyravex.app.R

enum class AssessmentType(
    @StringRes val dashboardLabelResId: Int,
    @StringRes val assessmentDetailsLabelResId: Int,
    @StringRes val assessmentDetailsIncompleteGaugeInfoLabelResId: Int,
    @StringRes val assessmentDetailsCompleteGaugeInfoLabelResId: Int
) {
    /**
     * INITIAL points at the general incomplete and complete info strings, while FINAL has its own
     * final-specific pair.
     */
    INITIAL(
        R.string.dashboard_assessment_type_initial_label,
        R.string.assessment_details_type_initial_label,
        R.string.assessment_details_incomplete_info_label,
        R.string.assessment_details_complete_info_label
    ),
    FINAL(
        R.string.dashboard_assessment_type_final_label,
        R.string.assessment_details_type_final_label,
        R.string.assessment_details_final_incomplete_info_label,
        R.string.assessment_details_final_complete_info_label
    );

    companion object {
        private val mapping = mapOf(
            "initial" to INITIAL,
            "final" to FINAL,
        )
        private val reverseMapping = mapOf(
            INITIAL to "initial",
            FINAL to "final",
        )

        /**
         * Null, empty or unknown codes give null; matching is case-sensitive, so "Initial" yields
         * null.
         */
        fun with(s: String?): AssessmentType? =
            if (s.isNullOrEmpty()) null else mapping[s]

        /**
         * Both constants are in reverseMapping, so a non-null type always yields its code.
         */
        fun with(type: AssessmentType?): String? =
            if (type == null) null else reverseMapping[type]
    }
}
