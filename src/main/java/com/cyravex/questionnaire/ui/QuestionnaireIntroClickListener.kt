/*
 * Click handler for the intro screen's three actions, chosen by kind: 0 enters the questionnaire,
 * 1 postpones it, and any other value ends it. Each action first pauses the question timer and
 * tracks an analytics event with analyticsJson. Postponing stores a new minimum date on the player
 * and closes the dialog, while ending submits a skipped response and closes it.
 */
package com.cyravex.questionnaire.ui

import android.view.View
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.player.repositories.ErrorConsumer
import com.cyravex.player.repositories.UpdateQuestionnaireMinDateConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class QuestionnaireIntroClickListener(
    val fragment: QuestionnaireIntroFragment,
    val analyticsJson: JSONObject,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val object1 = analyticsJson
        val fragment0 = fragment
        when (kind) {
            0 -> {
                fragment0.viewModel.questionTimer.pause()
                fragment0.analytics.trackEvent(
                    R.string.analytics_enter_questionnaire,
                    object1
                )
                // Goes to the question screen with an empty string argument.
                fragment0.navigate(ActionQuestionnaireIntroGoToQuestion(""))
            }

            1 -> {
                fragment0.viewModel.questionTimer.pause()
                fragment0.analytics.trackEvent(
                    R.string.analytics_delay_questionnaire,
                    object1
                )

                val viewModel = fragment0.viewModel
                // set the date to the following day at 12:00
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                // Clicked at 18:45 on a Monday, this gives Tuesday 12:00:00.000 local time; adding
                // to DAY_OF_WEEK moves forward one day and rolls over month and year ends.
                calendar.add(Calendar.DAY_OF_WEEK, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 12)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val timeInMillis = calendar.timeInMillis

                // Store the new minimum date on the player read from the database
                val assignmentId = viewModel.assignmentId
                // Uses the same grandparent cast as dismissParentDialog.
                val playerRepository = (fragment0.parentFragment?.parentFragment as QuestionnaireDialogFragment).playerRepository
                val player = playerRepository.playerDao.selectPlayer()
                // The update runs on IO threads and is not kept in any disposable, and the dialog
                // closes without waiting for it to finish.
                player.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        UpdateQuestionnaireMinDateConsumer(assignmentId, timeInMillis, playerRepository),
                        ErrorConsumer.ERROR_HANDLER_0
                    )

                (fragment0.parentFragment?.parentFragment as QuestionnaireDialogFragment).run {
                    // Set before dismiss so the dialog already sees the assignment as handled when
                    // it closes.
                    assignmentSubmitted = true
                    dismiss()
                }
            }

            else -> {
                fragment0.viewModel.questionTimer.pause()
                fragment0.analytics.trackEvent(
                    R.string.analytics_kill_questionnaire,
                    object1
                )

                // Same path as postResponseEmptyAndDismissParent: the response goes out skipped
                // and the dialog closes.
                fragment0.viewModel.submitResponse()

                fragment0.dismissParentDialog()
            }
        }
    }
}
