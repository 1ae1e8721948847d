/*
 * Offers this screen's single outgoing action, which delegates to the shared global action leading
 * to the unauthenticated home.
 */
package com.cyravex.onboarding.ui.login

import androidx.navigation.NavDirections

import com.cyravex.onboarding.UnauthenticatedNavigationDirections

class LostPasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
