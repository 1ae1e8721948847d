package com.cyravex.companion.ui.physicaltest.sittostand.results

import android.view.View
import androidx.transition.u
import coil.request.v
import com.cyravex.app.R
import com.cyravex.companion.models.local.SitToStandResults

/**
 * One callback type serves three observers. kind picks the branch and fixes the argument type:
 * SitToStandResults for 0, Throwable for 1, Boolean otherwise. Any other type throws
 * ClassCastException.
 */
class SitToStandResultsObserver(
    private val fragment: SitToStandResultsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Results are stored before populateResults runs, so that call reads the new
                // value.
                fragment.sitToStandResults = it as SitToStandResults
                fragment.populateResults()
                val content = fragment.binding!!.content
                // Fade out the loader, if there is one
                try {
                    val loader: View? = content.findViewById(R.id.loader)
                    if (loader != null) {
                        loader.animate()?.alpha(0f)?.setDuration(400L)?.setListener(u(loader, content))
                    }
                } catch (e: Throwable) {
                    // Any Throwable from the lookup or the animation is caught, so the results
                    // already populated stay on screen.
                    com.google.firebase.components.d.h()
                }
            }

            1 -> {
                // The error dialog's action is kind 0, which retries the evaluation.
                com.bumptech.glide.d.b0(fragment, it as Throwable, SitToStandResultsAction(fragment, 0))
                    .show(
                        fragment.childFragmentManager,
                        "errorDialog"
                    )
            }

            else -> {
                // true offers the retry incentive dialog; false goes straight to the retake
                // screen.
                if (it as Boolean) {
                    val body = R.string.companion_results_popup_retry_sittostand_body
                    val title = R.string.companion_results_popup_retry_sittostand_title
                    val main = R.string.companion_results_popup_retry_sittostand_main
                    val secondary = R.string.companion_results_popup_retry_sittostand_secondary
                    v.Y(
                        title,
                        body,
                        main,
                        secondary,
                        SitToStandIncentiveListener(fragment),
                        null,
                        96
                    ).show(
                        fragment.childFragmentManager,
                        "sitToStandIncentiveDialog"
                    )
                } else {
                    fragment.navigateToRetake()
                }
            }
        }
    }

}
