/*
 * Models the kinds of rows a requirement list can show: an assessment status with an optional
 * date, a gauge over assessment details, a result button with two counts, a header with an italic
 * flag, and a single requirement. Every row exposes an id through the abstract property.
 */
package com.cyravex.assessments.ui

import com.cyravex.assessments.models.local.AssessmentDetails
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.Requirement

sealed class DataListItemRequirement {

    data class AssessmentStatusItem(
        val status: AssessmentStatus,
        val date: Long?,
    ) : DataListItemRequirement() {
        override val id: String
            get() = "assessment_status"
    }

    data class AssessmentGaugeItem(
        val details: AssessmentDetails,
    ) : DataListItemRequirement() {
        override val id: String
            get() = "assessment_gauge"
    }

    data class RequirementResultButtonItem(
        val resultNumber: Int,
        val possibleTestWithResults: Int,
    ) : DataListItemRequirement() {
        override val id: String
            get() = "result_button"
    }

    data class HeaderItem(
        val title: Int,
        val isItalic: Boolean = false,
    ) : DataListItemRequirement() {
        override val id: String
            get() = "header_item"
    }

    data class RequirementItem(
        val requirement: Requirement,
        val isMandatory: Boolean = false,
    ) : DataListItemRequirement() {
        /**
         * Unlike the other rows, which each return one fixed string so that two rows of the same
         * kind share an id, this id comes from the requirement and is read once at construction.
         */
        override val id: String = requirement.id
    }

    abstract val id: String
}
