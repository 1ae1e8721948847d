/*
 * Holds a choice whose selected flag is mutable; toggling it changes equals and hashCode.
 */
package com.cyravex.questionnaire.models.local

data class Choice(
    val id: String,
    val label: String,
    var selected: Boolean = false
) {
    companion object
}
