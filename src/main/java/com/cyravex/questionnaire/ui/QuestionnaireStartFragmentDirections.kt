/*
 * Builds the NavDirections for the two actions that leave the questionnaire start screen. The
 * question action carries a questionId argument, and the intro action carries none.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.questionnaire.R

class QuestionnaireStartFragmentDirections private constructor() {
    companion object {
        /**
         * When the caller omits questionId, its default is still written into the argument Bundle
         * rather than left out.
         */
        fun actionQuestionnaireStartGoToQuestion(questionId: String = ""): NavDirections =
            ActionQuestionnaireStartGoToQuestion(questionId)

        fun actionQuestionnaireStartGoToIntro(): NavDirections =
            ActionOnlyNavDirections(R.id.action_questionnaire_start_go_to_intro)
    }

    private data class ActionQuestionnaireStartGoToQuestion(
        val questionId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_questionnaire_start_go_to_question

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("questionId", this.questionId)
                return result
            }
    }
}
