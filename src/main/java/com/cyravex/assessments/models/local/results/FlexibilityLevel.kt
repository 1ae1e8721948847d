/*
 * Lists the flexibility levels an assessment can record, each with a string resource id for its
 * label, and turns lowercase hyphenated keys into levels through a fixed lookup table.
 */
package com.cyravex.assessments.models.local.results

import androidx.annotation.StringRes
import com.cyravex.app.R

enum class FlexibilityLevel(
    @StringRes val labelResId: Int,
) {
    KNEE(R.string.assessments_results_supervised_assessment_flexibility_knee_value),

    MIDDLE_TIBIA(R.string.assessments_results_supervised_assessment_flexibility_middle_tibia_value),

    BOTTOM_TIBIA(R.string.assessments_results_supervised_assessment_flexibility_bottom_tibia_value),

    ANKLE(R.string.assessments_results_supervised_assessment_flexibility_ankle_value),

    FOOT_TIP(R.string.assessments_results_supervised_assessment_flexibility_foot_tip_value),

    ONE_PHALANX_OVER_FOOT_TIP(R.string.assessments_results_supervised_assessment_flexibility_one_phalanx_over_foot_tip_value),

    TWO_PHALANX_OVER_FOOT_TIP(R.string.assessments_results_supervised_assessment_flexibility_two_phalanx_over_foot_tip_value),

    THREE_PHALANX_OVER_FOOT_TIP(R.string.assessments_results_supervised_assessment_flexibility_three_phalanx_over_foot_tip_value),

    HANDS_FLAT(R.string.assessments_results_supervised_assessment_flexibility_hands_flat_value);

    companion object {
        /**
         * Gives null for a null or empty key and for a key not in mapping; for example "foot-tip"
         * gives FOOT_TIP, but "FOOT_TIP" gives null.
         */
        fun with(key: String?): FlexibilityLevel? = when {
            key.isNullOrEmpty() -> null

            else -> mapping[key]
        }

        /**
         * A new constant needs its own entry here, or with can never return it.
         */
        private val mapping = mapOf(
            "knee" to KNEE,
            "middle-tibia" to MIDDLE_TIBIA,
            "bottom-tibia" to BOTTOM_TIBIA,
            "ankle" to ANKLE,
            "foot-tip" to FOOT_TIP,
            "one-phalanx-over-foot-tip" to ONE_PHALANX_OVER_FOOT_TIP,
            "two-phalanx-over-foot-tip" to TWO_PHALANX_OVER_FOOT_TIP,
            "three-phalanx-over-foot-tip" to THREE_PHALANX_OVER_FOOT_TIP,
            "hands-flat" to HANDS_FLAT,
        )
    }
}
