/*
 * Holds one assessment: its type, status, and requirements split into mandatory and optional
 * lists.
 */
package com.cyravex.agenda.models.local

import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.assessments.models.local.Requirement

data class Assessment(
    val id: String,
    val type: AssessmentType,
    val status: AssessmentStatus,
    val mandatoryRequirements: List<Requirement>,
    val optionalRequirements: List<Requirement>
) {
    /**
     * Empty companion, so extension functions can attach to Assessment itself.
     */
    companion object
}
