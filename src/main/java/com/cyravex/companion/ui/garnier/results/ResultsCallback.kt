package com.cyravex.companion.ui.garnier.results

import androidx.lifecycle.Observer
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.handleErrorWithModal

/** Shows loaded Garnier results (index 0) or an error dialog for a failed load (other indexes). */
class ResultsCallback(
    private val host: GarnierResultsFragment,
    private val index: Int
) : Observer<Any?> {
    /**
     * Index 0 handles a successful load; any other index treats the value as the failure and
     * offers a retry.
     */
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                // Unchecked cast, so a non-GarnierResults value throws here. The results are
                // stored before showResults runs.
                host.results = value as GarnierResults
                host.showResults()
                // The loader fades out; a failure while fading is swallowed, so the results already
                // shown stay on screen.
                Loader.hide(host.binding.content)
            }
            else -> host.handleErrorWithModal(value as Throwable, unitListener = NavigateHomeAction(host, 0))
                .show(host.childFragmentManager, "errorDialog")
        }
    }
}
