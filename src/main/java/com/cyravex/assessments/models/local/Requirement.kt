/*
 * Holds one requirement's type, done flag, nullable date, title and url, and a no-tests flag.
 */
package com.cyravex.assessments.models.local

data class Requirement(
    val id: String,
    val type: RequirementType,
    val done: Boolean,
    val date: Long?,
    val title: String?,
    val url: String?,
    val hasNoTests: Boolean
) {
    companion object
}
