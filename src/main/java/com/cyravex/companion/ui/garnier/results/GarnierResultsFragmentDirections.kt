/*
 * Exposes the navigation actions that leave the Garnier results screen: retaking the test, which
 * carries no arguments, and the home action shared across the app, taken from
 * CompanionNavigationDirections.
 */
package com.cyravex.companion.ui.garnier.results

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class GarnierResultsFragmentDirections private constructor() {
    companion object {
        fun actionRetakeTest(): NavDirections = ActionOnlyNavDirections(R.id.action_retake_test)

        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
