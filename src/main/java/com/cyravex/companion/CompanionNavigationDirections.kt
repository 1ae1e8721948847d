/*
 * Builds an argument-less NavDirections for the global home action; the private constructor blocks
 * instantiation.
 */
package com.cyravex.companion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CompanionNavigationDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)
    }
}
