/*
 * Holds a consent text with a mutable approved flag, false until set.
 */
package com.cyravex.questionnaire.models.local

data class Consent(
    val description: String,
    var approved: Boolean = false
) {
    companion object
}
