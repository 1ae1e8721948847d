package com.cyravex.questionnaire.ui

import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.questionnaire.models.local.QuestionnaireDetails

class QuestionnaireStartObserver(
    val fragment: QuestionnaireStartFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * kind follows the registration order in observeLiveData: 0 is events, 1 is dataStore, and
     * anything else is result.
     */
    override fun invoke(object1: Any?) {
        val fragment0 = fragment
        when (kind) {
            0 -> {
                val throwable = object1 as Throwable
                // Any error from the events stream closes the whole questionnaire dialog.
                fragment0.dismissParentDialog()
            }

            1 -> {
                val pair = object1 as kotlin.i
                val root = fragment0.binding.root
                v1.r(root, "getRoot(...)", pair, root, pair)
            }

            else -> {
                val questionnaireDetails = object1 as QuestionnaireDetails
                // A questionnaire with an introduction opens the intro screen first. Otherwise it
                // goes straight to the question screen with an empty argument.
                if (questionnaireDetails.introduction != null) {
                    // Timber debug log
                    com.google.firebase.components.d.d(arrayOf<Any?>())
                    fragment0.navigate(ActionOnlyNavDirections(R.id.action_questionnaire_start_go_to_intro))
                } else {
                    // Timber debug log
                    com.google.firebase.components.d.d(arrayOf<Any?>())
                    fragment0.navigate(ActionQuestionnaireStartGoToQuestion(""))
                }
            }
        }
    }
}
