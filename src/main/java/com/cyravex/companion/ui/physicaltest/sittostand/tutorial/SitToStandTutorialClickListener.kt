package com.cyravex.companion.ui.physicaltest.sittostand.tutorial

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.InstructionsMode
import com.cyravex.core_ui.navigate
import java.util.Date

/**
 * kind 0 switches to the slider instructions; any other value exits the tutorial.
 */
class SitToStandTutorialClickListener(
    private val fragment: SitToStandTutorialFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                com.google.android.gms.dynamite.f.H0(
                    fragment.analytics,
                    R.string.analytics_companion_sts_instructions,
                    fragment.navArgs.comingFrom
                )
                val player = fragment.player
                player?.S()
                // The mode is set before updateIconTint so the tint matches the slider mode.
                fragment.currentMode = InstructionsMode.SLIDER
                fragment.updateIconTint()

                fragment.binding!!.sliderLayout.visibility = View.VISIBLE
                fragment.binding!!.videoLayout.visibility = View.GONE

                fragment.hideVideoButton()

                fragment.binding!!.bottomControls.visibility = View.VISIBLE
            }

            else -> {
                com.google.android.gms.dynamite.f.H0(
                    fragment.analytics,
                    R.string.analytics_companion_sts_instructions_exit,
                    fragment.navArgs.comingFrom
                )
                val player = fragment.player
                player?.S()

                val viewModel = fragment.viewModel
                // Records the exit time in epoch milliseconds. apply() writes asynchronously, so
                // navigation does not wait on storage.
                val time = Date().time
                val editor = viewModel.storage.preferences.edit()
                editor.putLong("companion_sittostand_tuto_timestamp", time)
                editor.apply()
                fragment.navigate(ActionOnlyNavDirections(R.id.action_tutorial_done))
            }
        }
    }

}
