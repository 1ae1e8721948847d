/*
 * Builds a navigation action with no arguments that targets the global unauthenticated-home action
 * ID.
 */
package com.cyravex.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class UnauthenticatedNavigationDirections private constructor() {
  companion object {
    fun actionGlobalUnauthenticatedHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_unauthenticated_home)
  }
}
