/*
 * Builds the navigation directions for the email registration screen, each pairing an action id
 * with a Bundle of arguments for the Navigation component. Callers use the companion factories.
 * The private data classes hold the arguments and build a fresh Bundle each time `arguments` is
 * read. Actions without arguments reuse ActionOnlyNavDirections or the shared unauthenticated
 * graph.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

class RegisterEmailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same email and flag compare equal; timeOutOfSync is
   * false when omitted.
   */
  private data class ActionGoToLoginDest(
    public val emailAddress: String,
    public val timeOutOfSync: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_login_dest

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys must match the argument names the destination reads back.
        result.putString("emailAddress", this.emailAddress)
        result.putBoolean("timeOutOfSync", this.timeOutOfSync)
        return result
      }
  }

  private data class ActionGoToRegisterPasswordDest(
    public val registrationProcess: RegistrationProcess
  ) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_register_password_dest

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a RegistrationProcess implementing both interfaces is
        // stored as Parcelable; implementing neither makes this getter throw when `arguments` is
        // read, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          result.putParcelable("registrationProcess", this.registrationProcess as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          result.putSerializable("registrationProcess", this.registrationProcess as Serializable)
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGoToLoginDest(emailAddress: String, timeOutOfSync: Boolean = false): NavDirections =
        ActionGoToLoginDest(emailAddress, timeOutOfSync)

    public fun actionGoBackToRegisterCodeDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_back_to_register_code_dest)

    public fun actionGoToRegisterPasswordDest(registrationProcess: RegistrationProcess):
        NavDirections = ActionGoToRegisterPasswordDest(registrationProcess)

    /**
     * Delegates to the global action so this screen offers it under the same name.
     */
    public fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
