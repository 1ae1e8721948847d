/*
 * Reacts to the start screen's LiveData by kind: 0 handles an error event, 1 shows or hides the
 * loader, and any other value receives the parsed details and navigates.
 */
package com.cyravex.questionnaire.ui

import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.Loader
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import timber.log.Timber

class QuestionnaireStartObserver(
    val fragment: QuestionnaireStartFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(object1: Any?) {
        val fragment0 = fragment
        when (kind) {
            0 -> {
                val throwable = object1 as Throwable
                // Any error event closes the whole questionnaire dialog.
                fragment0.dismissParentDialog()
            }

            1 -> {
                val pair = object1 as Pair<Boolean, Boolean>
                Loader.showOrHide(fragment0.requireView() as ViewGroup, pair)
            }

            else -> {
                val questionnaireDetails = object1 as QuestionnaireDetails
                // Details with an introduction lead to the intro screen; otherwise the flow goes
                // straight to the question screen with an empty string argument.
                if (questionnaireDetails.introduction != null) {
                    Timber.d("questionnaire has an intro")
                    fragment0.navigate(ActionOnlyNavDirections(R.id.action_questionnaire_start_go_to_intro))
                } else {
                    Timber.d("questionnaire has no intro")
                    fragment0.navigate(ActionQuestionnaireStartGoToQuestion(""))
                }
            }
        }
    }
}
