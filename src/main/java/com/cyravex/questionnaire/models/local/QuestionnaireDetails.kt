/*
 * Holds a parsed questionnaire: its id, questions, optional intro, outro and consents, and
 * duration.
 */
package com.cyravex.questionnaire.models.local

data class QuestionnaireDetails(
    val id: String,
    val questions: List<Question>,
    val introduction: Intro?,
    val outroduction: Outro?,
    val consents: List<Consent>?,
    val duration: Int?
)
