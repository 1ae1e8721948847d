/*
 * Exposes the navigation actions available from the profile completion screen; its single action
 * delegates to the shared global home action.
 */
package com.cyravex.companion.ui

import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections

class CompanionProfileCompletionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
