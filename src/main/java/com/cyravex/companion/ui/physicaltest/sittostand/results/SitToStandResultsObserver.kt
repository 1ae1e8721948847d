/*
 * Handles the values the results screen observes, and the kind decides the handling. Kind 0
 * receives loaded SitToStandResults and shows them. Kind 1 receives a Throwable and shows an error
 * modal. Any other kind receives a Boolean that chooses between a retry popup and going straight
 * to the retake. Each branch casts its input, so passing the wrong type for a kind throws
 * ClassCastException.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results

import com.cyravex.app.R
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.handleErrorWithModal

class SitToStandResultsObserver(
    private val fragment: SitToStandResultsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The results are stored on the fragment before populateResults runs, and the
                // loader is hidden only after the results are filled in.
                fragment.sitToStandResults = it as SitToStandResults
                fragment.populateResults()
                // Fade out the loader, if there is one
                Loader.hide(fragment.binding.content)
            }

            1 -> {
                // The error dialog's action is kind 0, which opens the checkup screen.
                fragment.handleErrorWithModal(it as Throwable, unitListener = SitToStandResultsAction(fragment, 0))
                    .show(
                        fragment.childFragmentManager,
                        "errorDialog"
                    )
            }

            else -> {
                // A true value shows the incentive popup, whose buttons are handled by
                // DialogListener. A false value skips the popup and retakes the test at once.
                if (it as Boolean) {
                    val body = R.string.companion_results_popup_retry_sittostand_body
                    val title = R.string.companion_results_popup_retry_sittostand_title
                    val main = R.string.companion_results_popup_retry_sittostand_main
                    val secondary = R.string.companion_results_popup_retry_sittostand_secondary
                    // The dialog is shown on the child fragment manager, so it is tied to this
                    // fragment's lifecycle. The tag names it within that manager.
                    MainDialogFragment.popupClassic(
                        title,
                        body,
                        main,
                        secondary,
                        SitToStandResultsFragment.DialogListener(fragment)
                    ).show(
                        fragment.childFragmentManager,
                        "sitToStandIncentiveDialog"
                    )
                } else {
                    SitToStandResultsFragment.navigateToRetake(fragment)
                }
            }
        }
    }

}
