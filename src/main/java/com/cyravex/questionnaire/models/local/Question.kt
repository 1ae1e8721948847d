/*
 * Holds one parsed question: its type, label, optional choices, answer-count bounds, level and
 * whether it is optional.
 */
package com.cyravex.questionnaire.models.local

data class Question(
    val id: String,
    val type: QuestionType,
    val label: String,
    val choices: List<Choice>?,
    val withMultipleChoice: Boolean,
    val withFreeChoice: Boolean,
    val answerValueMinCount: Int?,
    val answerValueMaxCount: Int?,
    val level: Int?,
    val optional: Boolean
)
