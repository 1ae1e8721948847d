/*
 * Builds the navigation actions for the IPAQ results screen. One targets R.id.action_retake_test
 * and carries no arguments; the other reuses the app-wide home action.
 */
package com.cyravex.companion.ui.ipaq.results

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

/**
 * The private constructor means the actions are reached only through the companion functions.
 */
class IPAQResultsFragmentDirections private constructor() {
    companion object {
        fun actionRetakeTest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_retake_test)

        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
