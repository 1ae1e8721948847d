/*
 * Gives this screen its navigation action to the unauthenticated home screen by forwarding to the
 * shared global action.
 */
package com.cyravex.onboarding.ui.register

import androidx.navigation.NavDirections
import com.cyravex.onboarding.UnauthenticatedNavigationDirections

class RegisterEndFragmentDirections private constructor() {
  companion object {
    fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
