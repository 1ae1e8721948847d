/*
 * Holds the same fields as Assessment plus a nullable Long start date and validation date.
 */
package com.cyravex.assessments.models.local

data class AssessmentDetails(
    val id: String,
    val type: AssessmentType,
    val startDate: Long?,
    val validationDate: Long?,
    val status: AssessmentStatus,
    val mandatoryRequirements: List<Requirement>,
    val optionalRequirements: List<Requirement>
) {
    companion object
}
