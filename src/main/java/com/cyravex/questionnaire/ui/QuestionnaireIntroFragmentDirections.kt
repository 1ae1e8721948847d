/*
 * Builds the navigation action from the intro screen to the question screen. The questionId is
 * stored in a Bundle under the key "questionId", which QuestionnaireQuestionFragmentArgs reads,
 * and it defaults to an empty string.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.cyravex.questionnaire.R

class QuestionnaireIntroFragmentDirections private constructor() {
  private data class ActionQuestionnaireIntroGoToQuestion(
    public val questionId: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questionnaire_intro_go_to_question

    /**
     * A new Bundle is built on every read of this property.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("questionId", this.questionId)
        return result
      }
  }

  public companion object {
    public fun actionQuestionnaireIntroGoToQuestion(questionId: String = ""): NavDirections =
        ActionQuestionnaireIntroGoToQuestion(questionId)
  }
}
