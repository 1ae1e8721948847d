/*
 * Handles clicks on the photomaton screen using an integer fixed at construction. Each branch runs
 * in the fragment's scope, so it uses the fragment's binding, analytics, navArgs and navigation
 * directly. The fragment wires codes 0 to 5 to its buttons. Codes 2 and 5, and any unknown code,
 * all just show the camera controls.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.view.View
import com.cyravex.app.R
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.core_ui.navigate

/**
 * Click handler for the photomaton screen by action id: permission request, continue,
 * help bubble, take and retake photo.
 */
class PhotomatonClickListener(
    private val photomatonFragment: SitToStandPhotomatonFragment,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(photomatonFragment) {
            when (actionId) {
                0 -> cameraPermissionsRequester.launch()

                // Records the stop event and the test-access event with the screen's origin, then
                // navigates to the test itself, passing that same origin on.
                1 -> {
                    analytics.trackEvent(R.string.analytics_companion_sts_stop)
                    analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_sts_test_access, navArgs.comingFrom)
                    navigate(SitToStandPhotomatonFragmentDirections.actionStartSittostand(navArgs.comingFrom))
                }

                2 -> showCameraControls()

                // The bubble and button are hidden before the countdown starts, so they are off
                // screen during the shot.
                3 -> {
                    binding.helpBubble.visibility = View.GONE
                    binding.buttonTakePhoto.visibility = View.GONE
                    startCapture()
                }

                // Hides the result views and brings back the live preview and mask, then starts a
                // new countdown. startCapture uses the same file path as the last shot.
                4 -> {
                    analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_sts_photomaton_restart, navArgs.comingFrom)
                    binding.buttonRetakePhoto.visibility = View.GONE
                    binding.buttonContinue.visibility = View.GONE
                    binding.photoPreview.visibility = View.GONE

                    binding.cameraPreview.visibility = View.VISIBLE
                    binding.mask.visibility = View.VISIBLE

                    startCapture()
                }

                else -> showCameraControls()
            }
        }
    }
}
