/*
 * Builds the NavDirections for the questionnaire dialog action. The private constructor leaves the
 * companion factory as the only entry point.
 */
package com.cyravex.app

import android.os.Bundle

import androidx.navigation.NavDirections

class MainNavigationDirections private constructor() {

    /**
     * As a data class, two directions with the same questionnaireId compare equal.
     */
    private data class ActionGoToQuestionnaireDialog(val questionnaireId: String) : NavDirections {
        override val actionId: Int = R.id.action_go_to_questionnaire_dialog

        override val arguments: Bundle
            get() {
                val args = Bundle()
                // The id is stored under the key "questionnaireId", which the receiving
                // destination reads.
                args.putString("questionnaireId", questionnaireId)

                return args
            }
    }

    companion object {
        fun actionGoToQuestionnaireDialog(questionnaireId: String): NavDirections {
            return ActionGoToQuestionnaireDialog(questionnaireId)
        }
    }
}
