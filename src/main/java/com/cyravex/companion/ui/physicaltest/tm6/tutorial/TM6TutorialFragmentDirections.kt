/*
 * Provides the two ways to leave the tutorial: action_tutorial_done, which carries no arguments,
 * and the shared global home action from CompanionNavigationDirections.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class TM6TutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialDone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tutorial_done)

    fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
