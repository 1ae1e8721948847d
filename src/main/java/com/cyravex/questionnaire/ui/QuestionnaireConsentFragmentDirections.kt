/*
 * Provides the navigation action from the consent screen to the outro; the action carries its id
 * and no arguments.
 */
package com.cyravex.questionnaire.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.questionnaire.R

internal class QuestionnaireConsentFragmentDirections private constructor() {
    companion object {
        fun actionQuestionnaireQuestionGoToOutro(): NavDirections =
            ActionOnlyNavDirections(R.id.action_questionnaire_question_go_to_outro)
    }
}
