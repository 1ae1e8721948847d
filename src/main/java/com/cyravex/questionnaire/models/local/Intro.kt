/*
 * Holds an intro title and description; either may be null.
 */
package com.cyravex.questionnaire.models.local

data class Intro(
    val title: String?,
    val description: String?
) {
    companion object
}
