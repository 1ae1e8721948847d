/*
 * Builds the navigation actions that leave the legal registration screen. Registration end carries
 * no arguments. Login carries an email address and a timeOutOfSync flag. Home reuses the shared
 * global unauthenticated action.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections

public class RegisterLegalFragmentDirections private constructor() {
  private data class ActionGoToLoginDest(
    public val emailAddress: String,
    public val timeOutOfSync: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_login_dest

    /**
     * A new Bundle is built on each read. The keys "emailAddress" and "timeOutOfSync" must match
     * the argument names the login destination expects.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        result.putBoolean("timeOutOfSync", this.timeOutOfSync)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty arguments Bundle.
     */
    public fun actionGoToRegisterEndDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_register_end_dest)

    public fun actionGoToLoginDest(emailAddress: String, timeOutOfSync: Boolean): NavDirections =
        ActionGoToLoginDest(emailAddress, timeOutOfSync)

    public fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
