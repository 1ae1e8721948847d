package com.cyravex.companion.ui.garnier.results

import android.view.View
import androidx.transition.u
import com.cyravex.app.R
import com.cyravex.companion.databinding.RadarChartBinding
import com.cyravex.companion.models.local.GarnierResults

/** Shows loaded Garnier results (index 0) or an error dialog for a failed load (other indexes). */
class ResultsCallback(
    private val host: GarnierResultsFragment,
    private val index: Int
) : Function1<Any?, Unit> {
    /**
     * Index 0 handles a successful load; any other index treats the value as the failure and
     * offers a retry.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Unchecked cast, so a non-GarnierResults value throws here. The results are
                // stored before showResults runs.
                host.results = value as GarnierResults
                host.showResults()
                // Throws ClassCastException if the binding is not a RadarChartBinding.
                with(host.binding as RadarChartBinding) {
                    val container = content

                    // fade progress bar
                    try {
                        val loader = container.findViewById<View>(R.id.loader)
                        // If the layout has no loader view, nothing fades.
                        if (loader != null) {
                            loader.animate()
                                ?.alpha(0f)
                                ?.setDuration(400L)
                                ?.setListener(u(loader, container))
                        }
                    } catch (e: Throwable) {
                        // Any throwable from the fade is swallowed, so the results already shown
                        // stay on screen.
                        com.google.firebase.components.d.h()
                    }
                }
            }
            else -> com.bumptech.glide.d.b0(host, value as Throwable, RetryAction(host, 0))
                .q(host.childFragmentManager, "errorDialog")
        }
    }
}
