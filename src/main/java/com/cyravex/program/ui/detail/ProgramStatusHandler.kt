/*
 * Stands in for several fragment callbacks, with mode choosing the behaviour. Mode 0 navigates, 1
 * and 2 record status analytics, 3 shows an error dialog, and any other mode logs the error and
 * passes it to the fragment's handleError. invoke casts its untyped argument to the type the mode
 * needs, so an argument of the wrong type throws ClassCastException.
 */
package com.cyravex.program.ui.detail

import androidx.navigation.Navigation
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.app.R
import com.cyravex.program.models.local.ProgramStepStatus
import org.json.JSONObject
import timber.log.Timber

internal class ProgramStatusHandler(
        private val fragment: ProgramFragment,
        private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when(mode){
            0 -> {
                val pair = t as Pair<*, *>
                // Expects a Pair of a destination id and an optional Bundle; the nav controller is
                // looked up from the binding root.
                Navigation.findNavController(fragment.binding.root).navigate(pair.first as Int, pair.second as android.os.Bundle?)
            }
            1 -> {
                trackStatus(t as ProgramStepStatus)
            }
            2 -> {
                trackStatus(t as ProgramStepStatus)
            }
            3 -> {
                handleFailure(t as Throwable)
            }
            else -> {
                handleFailure(t as Throwable)
            }
        }
    }

    fun trackStatus(status : ProgramStepStatus) {
        // Mode 1 skips PAUSED, while any other mode records the assessment event for every status.
        // The only property maps the status key to statusLabel; for example,
        // ON_GOING_WITHOUT_UP_LINK sends the ongoing label.
        when(mode){
            1 -> {
                if (status != ProgramStepStatus.PAUSED) {
                    fragment.analytics.trackEvent(
                        R.string.analytics_home_program_details_fake_program,
                        JSONObject().put(
                            fragment.getString(R.string.analytics_home_program_details_fake_status_property_key),
                            fragment.statusLabel(status)
                        )

                    )
                }

            }
            else -> {
                fragment.analytics.trackEvent(
                    R.string.analytics_home_program_details_fake_assessment,
                    JSONObject().put(
                        fragment.getString(R.string.analytics_home_program_details_fake_status_property_key),
                        fragment.statusLabel(status)
                    )
                )
            }
        }
    }

    fun handleFailure(exception: Throwable) {
        when(mode){
            3 -> {
                // The dialog uses the exception's message when there is one, otherwise the generic
                // text. Its button runs ExportAction mode 2, which navigates up.
                MainDialogFragment.dialogAlert(
                    fragment.getString(R.string.program_details_error_title),
                    exception.message ?: fragment.getString(R.string.program_details_error_message),
                    R.string.program_details_error_button,
                    ExportAction(fragment, 2)
                ).show(fragment.childFragmentManager, "errorDialog")
            }
            else -> {
                Timber.e(exception)

                fragment.handleError(exception)
            }
        }
    }
}
