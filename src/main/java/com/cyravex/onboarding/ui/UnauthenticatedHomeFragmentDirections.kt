/*
 * Builds the navigation actions available from the unauthenticated home screen. The companion
 * factories return either an argument-free ActionOnlyNavDirections or a private data class that
 * packs its fields into a new Bundle each time arguments is read. The Bundle keys must match the
 * names that the destination's Args class reads back, as LoginFragmentArgs does for the login
 * action.
 */
package com.cyravex.onboarding.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class UnauthenticatedHomeFragmentDirections private constructor() {
  private data class ActionHomeToLoginDest(
    val emailAddress: String = "",
    val timeOutOfSync: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_login_dest

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys and their defaults of an empty string and false match what
        // LoginFragmentArgs.fromBundle looks up and falls back to.
        result.putString("emailAddress", this.emailAddress)
        result.putBoolean("timeOutOfSync", this.timeOutOfSync)
        return result
      }
  }

  private data class ActionHomeToHelpDest(
    val needEmailAddress: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_help_dest

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("needEmailAddress", this.needEmailAddress)
        return result
      }
  }

  public companion object {
    /**
     * Delegates to the graph-wide global action, which LoginFragmentDirections also uses, so both
     * screens reach the same home destination.
     */
    public fun actionGlobalUnauthenticatedHome(): NavDirections = UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()

    public fun actionHomeToRegisterHomeDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_register_home_dest)

    public fun actionHomeToLoginDest(emailAddress: String = "", timeOutOfSync: Boolean = false):
        NavDirections = ActionHomeToLoginDest(emailAddress, timeOutOfSync)

    public fun actionHomeToDiscoverCyravexDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_discover_cyravex_dest)

    public fun actionHomeToHelpDest(needEmailAddress: Boolean): NavDirections =
        ActionHomeToHelpDest(needEmailAddress)
  }
}
