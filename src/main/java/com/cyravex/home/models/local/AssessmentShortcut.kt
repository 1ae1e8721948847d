/*
 * Holds an assessment's id, type, and performed against total test counts.
 */
package com.cyravex.home.models.local

import com.cyravex.assessments.models.local.AssessmentType

data class AssessmentShortcut(
    val id: String,
    val type: AssessmentType,
    val performedTests: Int,
    val totalTests: Int
)
