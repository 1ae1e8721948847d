/*
 * Handles the two bottom buttons of the sit-to-stand tutorial. Kind 0 leaves the video for the
 * slide pager, and any other kind ends the tutorial. Both paths log an analytics event tagged with
 * the comingFrom argument and stop the player before anything else.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.TutorialMode
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.core_ui.navigate

class SitToStandTutorialClickListener(
    private val fragment: SitToStandTutorialFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                fragment.analytics.trackEventCompanionWithOrigin(
                    R.string.analytics_companion_sts_instructions,
                    fragment.navArgs.comingFrom
                )
                val player = fragment.exoPlayer
                // If the player is null, stopping is skipped. Stopping it before its view is
                // hidden keeps the video from playing unseen.
                player?.stop()
                fragment.currentMode = TutorialMode.SLIDER
                fragment.updateIconTint()

                // binding!! throws if the view has already been destroyed, so a click must arrive
                // while the view still exists.
                fragment.binding!!.viewSlider.visibility = View.VISIBLE
                fragment.binding!!.viewVideoplayer.visibility = View.GONE

                fragment.hideVideoButton()

                fragment.binding!!.bottomButtonSlide.visibility = View.VISIBLE
            }

            else -> {
                fragment.analytics.trackEventCompanionWithOrigin(
                    R.string.analytics_companion_sts_instructions_exit,
                    fragment.navArgs.comingFrom
                )
                val player = fragment.exoPlayer
                player?.stop()

                // Records the exit time (companion_sittostand_tuto_timestamp).
                fragment.viewModel.tutoCompleted()
                // The action carries no arguments, so the destination gets only what its graph
                // defaults give it.
                fragment.navigate(ActionOnlyNavDirections(R.id.action_tutorial_done))
            }
        }
    }

}
