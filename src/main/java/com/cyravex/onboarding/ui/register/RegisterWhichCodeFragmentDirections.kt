/*
 * Holds the two argument-free actions from the which-code screen. The first action carries only
 * its id. The second reuses the global unauthenticated-home action.
 */
package com.cyravex.onboarding.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections

class RegisterWhichCodeFragmentDirections private constructor() {
    companion object {
        fun actionGoToDiscoverCyravexDest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_go_to_discover_cyravex_dest)

        fun actionGlobalUnauthenticatedHome(): NavDirections =
            UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
    }
}
