/*
 * Builds the three navigation actions that leave the question screen. One goes to another question
 * and needs a questionId, one goes to a consent screen with an Int consentIndex, and one goes to
 * the outro with no arguments. Each factory call returns a new NavDirections whose arguments
 * Bundle is rebuilt on every read. The keys "questionId" and "consentIndex" must match the keys
 * the destinations read.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cyravex.questionnaire.R

class QuestionnaireQuestionFragmentDirections private constructor() {
  private data class ActionQuestionnaireQuestionGoToQuestion(
    public val questionId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questionnaire_question_go_to_question

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("questionId", this.questionId)
        return result
      }
  }

  private data class ActionQuestionnaireQuestionGoToConsent(
    public val consentIndex: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questionnaire_question_go_to_consent

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("consentIndex", this.consentIndex)
        return result
      }
  }

  public companion object {
    /**
     * Unlike the intro's action, this one has no default questionId.
     */
    public fun actionQuestionnaireQuestionGoToQuestion(questionId: String): NavDirections =
        ActionQuestionnaireQuestionGoToQuestion(questionId)

    public fun actionQuestionnaireQuestionGoToConsent(consentIndex: Int): NavDirections =
        ActionQuestionnaireQuestionGoToConsent(consentIndex)

    /**
     * ActionOnlyNavDirections gives this action an empty arguments Bundle.
     */
    public fun actionQuestionnaireQuestionGoToOutro(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionnaire_question_go_to_outro)
  }
}
