/*
 * Builds the navigation actions used by the prevention screen. actionQaapException is a bare
 * action id with no arguments, and actionGlobalHome delegates to CompanionNavigationDirections.
 */
package com.cyravex.companion.ui.qaap.results

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class QaapPreventionFragmentDirections private constructor() {
  companion object {
    fun actionQaapException(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qaap_exception)

    fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
