package com.cyravex.checkup.ui

/** Click listener of the assessment cards of [AssessmentAdapter]. */
interface CheckupItemListener {
    fun onAssessmentClicked(assessmentItem: AssessmentItem)
}
