/*
 * Reacts to events from the sit-to-stand test screen. Each instance is bound to one index, and
 * invoke uses it to choose a branch, cast the result to the type that branch expects and update
 * the fragment. The branches cover progress and countdown display, sounds, occlusion and error
 * dialogs, analytics with navigation to the end or results screens, and setting up a session whose
 * signals go to the view model. Several branches end the test through stopTest, either directly or
 * from a dialog button.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.Parcel
import androidx.core.view.isVisible
import com.cyravex.app.R
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.SitToStandTestData
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.handleErrorWithModal
import com.opentok.android.Session

class SitToStandFragmentHandler(
    val fragment: SitToStandFragment,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Indices 0 to 16 each have their own branch; any other index sets the start countdown's
        // visibility from a Boolean.
        when (index) {
            0 -> {
                val visible = result as Boolean
                // The progress bar and the remaining-time text are shown or hidden together from
                // the same Boolean.
                fragment.binding.circularProgressBar.isVisible = visible
                val counter = fragment.binding.testTimeTextview
                counter.isVisible = visible
            }

            1 -> {
                fragment.hideStopButton()
                val player = fragment.mediaPlayer
                // Any exception from checking or stopping the player is swallowed, so the stream
                // is still released and the occlusion dialog is still shown.
                try {
                    if (player != null && player.isPlaying) {
                        player.stop()
                    }
                } catch (ex: Exception) {
                    // ignored
                }
                fragment.releaseStream()

                // Only the confirm action is given, and it stops the test. The cancel action does
                // nothing.
                MainDialogFragment.popupClassic(
                    R.string.companion_sittostand_occlusion_title,
                    R.string.companion_sittostand_occlusion_message,
                    R.string.companion_sittostand_occlusion_valid_button,
                    R.string.companion_sittostand_occlusion_cancel_button,
                    object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                        override fun onConfirm() {
                            fragment.stopTest()
                        }

                        override fun onCancel() {}

                        override fun writeToParcel(dest: Parcel, flags: Int) {}

                        override fun describeContents(): Int = 0
                    }
                ).show(fragment.childFragmentManager, "locationInitFailDialog")
            }

            2 -> {
                val sitToStandTestData = result as SitToStandTestData
                fragment.analytics.trackEvent(R.string.analytics_companion_sts_stop)

                // ViewModelCreationProvider targets action_end and packs the test data and origin
                // into its arguments.
                fragment.navigate(
                    ViewModelCreationProvider(
                        sitToStandTestData,
                        fragment.args.comingFrom
                    )
                )
            }

            3 -> {
                fragment.analytics.trackEvent(R.string.analytics_companion_sts_stop)

                // Tracks the same stop event as branches 2 and 4, but ends the test here instead
                // of navigating.
                fragment.stopTest()
            }

            4 -> {
                val sitToStandResults = result as SitToStandResults
                fragment.analytics.trackEvent(R.string.analytics_companion_sts_stop)

                fragment.analytics.trackEventCompanionWithOrigin(
                    R.string.analytics_companion_sts_results,
                    fragment.args.comingFrom
                )
                // Both the stop event and the results event are tracked before navigating with the
                // origin, the results, null and true.
                fragment.navigate(
                    SitToStandFragmentDirections.actionResults(
                        fragment.args.comingFrom,
                        sitToStandResults,
                        null,
                        true
                    )
                )
            }

            5 -> {
                SitToStandFragmentDirections.actionRetry(
                    fragment.args.comingFrom
                ).run {
                    fragment.navigate(this)
                }
            }

            6 -> {
                val message = result as Pair<*, *>
                // The pair holds the signal type first and the data second; with no session,
                // nothing is sent.
                fragment.session?.sendSignal(message.first as String?, message.second as String?)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val message = result as Pair<Boolean, Boolean>
                val root = fragment.binding.root
                Loader.showOrHide(root, message)
            }

            8 -> {
                val error = result as Throwable
                com.cyravex.core_common.utils.CrashUtils.reportException(error)
                // The alert's button runs SitToStandFragmentAction, which stops the test.
                MainDialogFragment.dialogAlert(
                    R.string.companion_results_unsent_error_dialog_title,
                    R.string.companion_results_unsent_error_dialog_description,
                    R.string.companion_results_unsent_error_dialog_button,
                    SitToStandFragmentAction(fragment, 0)
                ).show(fragment.childFragmentManager, "unsentErrorDialog")
            }

            9 -> {
                val error = result as Throwable
                com.cyravex.core_common.utils.CrashUtils.reportException(error)
                // The error is reported first; the modal's listener stops the test when it fires.
                fragment.handleErrorWithModal(error, unitListener = SitToStandFragmentAction(fragment, 1))
                    .show(fragment.childFragmentManager, "errorDialog")
            }

            10 -> {
                // The triple holds the API key, session id and token, in that order: the key and
                // session id build the session, and the token connects it.
                val (key, sessionId, token) = result as Triple<*, *, *>
                // When sessions are disabled, the triple is ignored and fragment.session stays as
                // it was.
                if (!fragment.isSessionDisabled) {
                    val openTokSession = Session.Builder(
                        fragment.context,
                        key as String?, sessionId as String?
                    )
                        .build()
                    // The session is stored on the fragment first, because the listener and
                    // connect calls below go through fragment.session.
                    fragment.session = openTokSession
                    openTokSession?.reportIssue()
                    fragment.session?.setSessionListener(fragment)
                    fragment.session?.connect(token as String?)
                    // Incoming signals go to the view model as type and data; the session and
                    // connection arguments are dropped.
                    fragment.session?.setSignalListener { _, type, data, _ ->
                        fragment.viewModel.messageReceived(type, data)
                    }
                    fragment.session?.setConnectionListener(SitToStandConnectionLogger())
                }
            }

            11 -> {
                fragment.stopButtonVisible = true
            }

            12 -> {
                fragment.playSound(R.raw.finish)
                fragment.hideStopButton()
            }

            13 -> {
                val remainingTime = result as Int?
                when (remainingTime) {
                    15 -> fragment.playSound(R.raw.voix_off_sittostand)
                    3 -> fragment.playSound(R.raw.countdown)
                }
                fragment.binding.startCountdownTextview.text = remainingTime.toString()
            }

            14 -> {
                // Progress may be any Number and is converted to Float; the remaining time is
                // truncated to a whole number, so 12.7 shows "12".
                val (remain, progress) = result as Pair<*, *>
                fragment.binding.circularProgressBar.progress = (progress as Number).toFloat()

                fragment.binding.testTimeTextview.text =
                    (remain as Number).toInt().toString()
            }

            15 -> {
                // Branches 15 and 16 only give audio feedback for a correct or an incorrect move.
                fragment.playSound(R.raw.correct_move)
            }

            16 -> {
                fragment.playSound(R.raw.incorrect_move)
            }

            else -> {
                fragment.binding.startCountdownTextview.isVisible = result as Boolean
            }
        }
    }
}
