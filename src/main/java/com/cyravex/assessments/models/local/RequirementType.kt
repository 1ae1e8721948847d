/*
 * Lists the kinds of requirement, each with a nullable label and description resource and a
 * required duration resource, and converts the kinds to and from their string codes.
 */
package com.cyravex.assessments.models.local

import androidx.annotation.StringRes
import com.cyravex.app.R

/**
 * labelResId and descriptionResId may be null, so code that reads them has to handle a missing
 * label or description; durationResId is set for every constant.
 */
enum class RequirementType(
    @StringRes val labelResId: Int?,
    @StringRes val descriptionResId: Int?,
    @StringRes val durationResId: Int
) {
    /**
     * SUPERVISED_ASSESSMENT is the only constant with a description resource.
     */
    SUPERVISED_ASSESSMENT(
        R.string.assessment_requirement_type_supervised_assessment_label,
        R.string.assessment_requirement_type_supervised_assessment_description,
        R.string.assessment_requirement_type_supervised_assessment_duration
    ),
    TM6(
        R.string.assessment_requirement_type_tm6_label,
        null,
        R.string.assessment_requirement_type_tm6_duration
    ),
    SIT_TO_STAND(
        R.string.assessment_requirement_type_sittostand_label,
        null,
        R.string.assessment_requirement_type_sittostand_duration
    ),
    IPAQ(
        R.string.assessment_requirement_type_ipaq_label,
        null,
        R.string.assessment_requirement_type_ipaq_duration
    ),
    GARNIER(
        R.string.assessment_requirement_type_garnier_label,
        null,
        R.string.assessment_requirement_type_garnier_duration
    ),
    /**
     * CUSTOM_SURVEY has neither a label nor a description resource, only a duration.
     */
    CUSTOM_SURVEY(
        null,
        null,
        R.string.assessment_requirement_type_custom_survey_duration
    );

    companion object {
        /**
         * Lookup is exact and case-sensitive, so "TM6" or "sit_to_stand" maps to nothing.
         */
        private val mapping = mapOf(
            "supervised-assessment" to SUPERVISED_ASSESSMENT,
            "tm6" to TM6,
            "sit-to-stand" to SIT_TO_STAND,
            "ipaq" to IPAQ,
            "garnier" to GARNIER,
            "custom-survey" to CUSTOM_SURVEY,
        )

        /**
         * Has an entry for every constant and is the inverse of mapping, so a code produced here
         * converts back to the same constant.
         */
        private val reverseMapping = mapOf(
            SUPERVISED_ASSESSMENT to "supervised-assessment",
            TM6 to "tm6",
            SIT_TO_STAND to "sit-to-stand",
            IPAQ to "ipaq",
            GARNIER to "garnier",
            CUSTOM_SURVEY to "custom-survey",
        )

        /**
         * Null, empty and unknown codes all return null, so a caller cannot tell a missing value
         * from an unrecognised one.
         */
        fun with(s: String?): RequirementType? = if (s.isNullOrEmpty()) null else mapping[s]

        /**
         * Returns null only for a null type, since every constant is in reverseMapping.
         */
        fun with(type: RequirementType?): String? = if (type == null) null else reverseMapping[type]
    }
}
