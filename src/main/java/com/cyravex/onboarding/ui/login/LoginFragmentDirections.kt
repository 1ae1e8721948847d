/*
 * Provides the navigation actions that leave the login screen. One goes to the lost-password
 * screen and carries an email and an expired-reset-link flag. The other returns to the
 * unauthenticated home through the shared global action.
 */
package com.cyravex.onboarding.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections

class LoginFragmentDirections private constructor() {
  private data class ActionGoToLostPasswordDest(
    val emailAddress: String = "",
    val fromExpiredResetLink: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_lost_password_dest

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both arguments are written on every read, so the defaults of an empty string and false
        // are sent explicitly rather than left out.
        result.putString("emailAddress", this.emailAddress)
        result.putBoolean("fromExpiredResetLink", this.fromExpiredResetLink)
        return result
      }
  }

  public companion object {
    public fun actionGoToLostPasswordDest(emailAddress: String = "", fromExpiredResetLink: Boolean =
        false): NavDirections = ActionGoToLostPasswordDest(emailAddress, fromExpiredResetLink)

    public fun actionGlobalUnauthenticatedHome(): NavDirections = UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
