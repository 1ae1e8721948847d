/*
 * Builds NavDirections for the register home screen through companion functions only, since the
 * constructor is private, reusing the unauthenticated graph's global home action.
 */
package com.cyravex.onboarding.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections

class RegisterHomeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()

    /**
     * Carries no arguments, so ActionOnlyNavDirections needs only the action id.
     */
    fun actionHomeToRegisterCodeDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_register_code_dest)
  }
}
