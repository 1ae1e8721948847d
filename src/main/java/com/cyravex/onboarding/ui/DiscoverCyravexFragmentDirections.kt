/*
 * Exposes the global action to the unauthenticated home, for navigating from this screen.
 */
package com.cyravex.onboarding.ui

import androidx.navigation.NavDirections
import com.cyravex.onboarding.UnauthenticatedNavigationDirections

class DiscoverCyravexFragmentDirections private constructor() {
    companion object {
        fun actionGlobalUnauthenticatedHome(): NavDirections =
            UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
    }
}
