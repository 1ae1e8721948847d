/*
 * Holds one assessment's id, type, status and its mandatory and optional requirement lists.
 */
package com.cyravex.assessments.models.local

data class Assessment(
    val id: String,
    val type: AssessmentType,
    val status: AssessmentStatus,
    val mandatoryRequirements: List<Requirement>,
    val optionalRequirements: List<Requirement>
) {
    companion object
}
