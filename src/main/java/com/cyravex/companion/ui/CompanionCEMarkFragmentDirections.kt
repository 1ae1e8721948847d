/*
 * Exposes one navigation action for the CE mark screen, which delegates to the shared global home
 * action.
 */
package com.cyravex.companion.ui

import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections

class CompanionCEMarkFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
