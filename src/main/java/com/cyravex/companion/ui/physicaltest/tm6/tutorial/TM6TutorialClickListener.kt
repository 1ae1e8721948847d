package com.cyravex.companion.ui.physicaltest.tm6.tutorial

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.PhysicalTestMode
import com.cyravex.core_ui.navigate
import java.util.Date

/**
 * Only CLICK_TYPE_START is matched explicitly. Any other value takes the exit branch.
 */
const val CLICK_TYPE_START = 0
const val CLICK_TYPE_EXIT = 1

class TM6TutorialClickListener(
    val fragment: TM6TutorialFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            CLICK_TYPE_START -> {
                com.google.android.gms.dynamite.f.H0(
                    fragment.analytics,
                    R.string.analytics_companion_tm6_instructions,
                    fragment.navArgs.comingFrom
                )
                fragment.player?.S()

                fragment.currentMode = PhysicalTestMode.SLIDER
                fragment.updateIconTint()

                fragment.binding.sliderContainer.visibility = View.VISIBLE
                fragment.binding.videoContainer.visibility = View.GONE

                fragment.hideVideoButton()
                // This is set after hideVideoButton(), so the video button always ends up visible
                // on this path.
                fragment.binding.videoButton.visibility = View.VISIBLE
            }

            else -> {
                com.google.android.gms.dynamite.f.H0(
                    fragment.analytics,
                    R.string.analytics_companion_tm6_instructions_exit,
                    fragment.navArgs.comingFrom
                )
                fragment.player?.S()

                // Remember when the tutorial was completed
                val viewModel = fragment.viewModel
                val time = Date().time
                val storage = viewModel.storage
                val editor = storage.sharedPreferences.edit()
                editor.putLong("companion_tm6_tuto_timestamp", time)
                // apply() queues the write in the background, so the navigation below is not held
                // up by disk I/O. The stored value is epoch milliseconds.
                editor.apply()

                // Only the exit path leaves the screen. The start path stays here and swaps the
                // video for the slider.
                fragment.navigate(ActionOnlyNavDirections(R.id.action_tutorial_done))
            }
        }
    }
}
