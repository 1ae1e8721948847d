/*
 * Builds the navigation actions that leave the identity registration screen. The details action
 * wraps a RegistrationProcess, and the home action reuses the shared global unauthenticated
 * action.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

public class RegisterIdentityFragmentDirections private constructor() {
  private data class ActionGoToRegisterIdentityDetailsDest(
    public val registrationProcess: RegistrationProcess
  ) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_register_identity_details_dest

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The arguments Bundle is rebuilt on every read. Parcelable is tested before Serializable,
        // so a type implementing both is stored with putParcelable. A type implementing neither
        // only fails here, when arguments is read, not when the action is created. The key
        // "registrationProcess" must match the name the destination reads, as
        // RegisterLegalFragmentArgs does.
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
    public fun actionGoToRegisterIdentityDetailsDest(registrationProcess: RegistrationProcess):
        NavDirections = ActionGoToRegisterIdentityDetailsDest(registrationProcess)

    public fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
