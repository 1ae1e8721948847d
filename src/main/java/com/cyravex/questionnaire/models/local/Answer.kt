/*
 * Stores one answer: the question id and the string values given for it.
 */
package com.cyravex.questionnaire.models.local

data class Answer(
    val questionId: String,
    val values: List<String>
) {
    companion object
}
