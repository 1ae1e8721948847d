/*
 * Handles the two bottom buttons of the TM6 tutorial screen, picking its action from the clickType
 * given at construction. Both actions log an analytics event tagged with the fragment's
 * navArgs.comingFrom and stop the fragment's player if one exists. The start action swaps the
 * video view for the slides; the exit action records completion in the view model and then
 * navigates away.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.TutorialMode
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.core_ui.navigate

/**
 * Values for clickType. Only CLICK_TYPE_START is tested, so CLICK_TYPE_EXIT or any other number
 * runs the exit branch.
 */
const val CLICK_TYPE_START = 0
const val CLICK_TYPE_EXIT = 1

class TM6TutorialClickListener(
    val fragment: TM6TutorialFragment,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; behaviour depends only on clickType.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            CLICK_TYPE_START -> {
                fragment.analytics.trackEventCompanionWithOrigin(
                    R.string.analytics_companion_tm6_instructions,
                    fragment.navArgs.comingFrom
                )
                fragment.exoPlayer?.stop()

                fragment.currentMode = TutorialMode.SLIDER
                fragment.updateIconTint()

                fragment.binding.viewSlider.visibility = View.VISIBLE
                fragment.binding.viewVideoplayer.visibility = View.GONE

                fragment.hideVideoButton()
                // The slides' own bottom button takes the video button's place.
                fragment.binding.bottomButtonSlide.visibility = View.VISIBLE
            }

            else -> {
                fragment.analytics.trackEventCompanionWithOrigin(
                    R.string.analytics_companion_tm6_instructions_exit,
                    fragment.navArgs.comingFrom
                )
                fragment.exoPlayer?.stop()

                // Remember when the tutorial was completed (companion_tm6_tuto_timestamp)
                fragment.viewModel.tutoCompleted()

                fragment.navigate(ActionOnlyNavDirections(R.id.action_tutorial_done))
            }
        }
    }
}
