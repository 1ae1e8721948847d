/*
 * Receives the outcome of the questionnaire request as an untyped value and acts on it according
 * to the action code it was built with. Code 0 treats the value as IPAQResults and opens the
 * evaluation screen. Every other code treats it as a Throwable, fades the loader out over 400 ms,
 * and hands the error to d.b0 with a lambda that calls clearError, unless a fragment tagged
 * "errorDialog" already exists.
 */
package com.cyravex.companion.ui.ipaq

import android.view.View
import androidx.transition.u
import com.bumptech.glide.d
import com.cyravex.app.R
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.core_ui.navigate

class IPAQResultCallback(
    val fragment: IPAQFragment,
    val action: Int,
) : Function1<Any?, Unit> {
    /**
     * Handles the outcome of submitting the answers.
     *
     * @param result The [IPAQResults] on success, or the [Throwable] that made the request fail.
     */
    override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                // Open the evaluation screen with the results.
                val ipaqResultForEvaluationPage = result as IPAQResults
                // The cast above throws ClassCastException if this path gets anything but
                // IPAQResults.
                fragment.navigate(
                    ActionIPAQEval(ipaqResultForEvaluationPage, null, true),
                )
            }

            else -> {
                // A null result passes this cast, but the !! further down then throws, so this
                // path needs a real Throwable.
                val exception =
                    result as Throwable?

                // Fade out and remove the loader.
                val headerLayout = fragment.physicalTestBinding.content
                try {
                    // If no view with this id exists, findViewById gives null and nothing is
                    // animated.
                    val progressLoaderCard = headerLayout.findViewById<View>(R.id.loader)
                    progressLoaderCard?.let { card ->
                        card
                            .animate()
                            ?.alpha(0f)
                            ?.setDuration(400L)
                            ?.setListener(
                                u(card, headerLayout),
                            )
                    }
                } catch (e: Throwable) {
                    // Any Throwable from the lookup or animation is caught here, so the error step
                    // below still runs.
                    com.google.firebase.components.d.h()
                }

                // Checking the tag first keeps repeated failures from adding a second fragment
                // under "errorDialog".
                if (fragment.childFragmentManager.findFragmentByTag(
                        "errorDialog",
                    ) ==
                    null
                ) {
                    d
                        .b0(fragment, exception!!) { fragment.clearError() }
                        .q(fragment.childFragmentManager, "errorDialog")
                }
            }
        }
    }
}
