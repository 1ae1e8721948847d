/*
 * Supplies the destinations out of the sit-to-stand tutorial: an action with no arguments to
 * R.id.action_tutorial_done, and the app-wide home action taken from
 * CompanionNavigationDirections.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class SitToStandTutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialDone(): NavDirections = ActionOnlyNavDirections(R.id.action_tutorial_done)

    fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
