/*
 * Holds an assessment's nullable start and validation dates, its status and a
 * mandatory-requirements flag.
 */
package com.cyravex.program.models.local

import com.cyravex.assessments.models.local.AssessmentStatus

data class ProgramAssessment(
    val id: String,
    val startDate: Long?,
    val validationDate: Long?,
    val state: AssessmentStatus,
    val hasMandatoryRequirements: Boolean
) {
    companion object
}
