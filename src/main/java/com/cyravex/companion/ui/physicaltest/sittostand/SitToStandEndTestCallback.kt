/*
 * Routes results for the sit-to-stand end-test screen. Each instance is fixed to one index, and
 * invoke uses that index to pick a branch, cast the incoming value to the type that branch expects
 * and act on the bound fragment. The branches report failures, navigate onward with or without
 * results, or pass a pair on together with the root view.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.ui.ipaq.DispatchingLambda
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate

class SitToStandEndTestCallback(
    val fragment: SitToStandEndTestFragment,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The index is set at construction, so the same instance always takes the same branch; a
        // result of a type other than the one the branch casts to fails with ClassCastException.
        when (index) {
            0 -> {
                val error = result as Throwable
                // The error is reported first; then a dialog with the unsent-results texts is
                // shown under the tag unsentErrorDialog.
                com.cyravex.core_common.utils.CrashUtils.reportException(error)
                MainDialogFragment.F(
                    R.string.companion_results_unsent_error_dialog_title,
                    DispatchingLambda(1, fragment),
                    R.string.companion_results_unsent_error_dialog_description,
                    R.string.companion_results_unsent_error_dialog_button,
                ).showDialog(fragment.childFragmentManager, "unsentErrorDialog")
            }

            1 -> {
                val sitToStandResults = result as SitToStandResults
                com.google.android.gms.dynamite.f.H0(
                    fragment.analytics,
                    R.string.analytics_companion_sts_results,
                    fragment.args.comingFrom
                )
                // Passes comingFrom, the results, null and true, in the same order that the
                // results navigation in SitToStandFragmentHandler uses.
                fragment.navigate(
                    SitToStandEndTestFragmentDirections.k(
                        fragment.args.comingFrom,
                        sitToStandResults,
                        null,
                        true
                    )
                )
            }

            2 -> {
                fragment.navigate(
                    SitToStandEndTestFragmentDirections.l(
                        fragment.args.comingFrom
                    )
                )
            }

            else -> {
                // Any index other than 0, 1 or 2 lands here.
                val pair = result as Pair<*, *>
                val root = fragment.binding.root
                v1.r(root, "getRoot(...)", pair, root, pair)
            }
        }
    }
}
