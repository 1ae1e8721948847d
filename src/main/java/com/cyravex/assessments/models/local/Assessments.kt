/*
 * Wraps a list of Assessment values in one object.
 */
package com.cyravex.assessments.models.local

data class Assessments(val assessments: List<Assessment>) {
    companion object
}
