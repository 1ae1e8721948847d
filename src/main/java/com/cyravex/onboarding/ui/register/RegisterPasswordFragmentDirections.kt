/*
 * Builds the navigation actions that leave the register-password screen. One goes to the
 * register-identity destination and carries the RegistrationProcess. A global action returns to
 * the unauthenticated home. The private constructor leaves the companion factories as the only way
 * in.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

class RegisterPasswordFragmentDirections private constructor() {
  private data class ActionGoToRegisterIdentityDest(
    val registrationProcess: RegistrationProcess
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_register_identity_dest

    /**
     * The Bundle is rebuilt on each read with the same key and Parcelable-first order as
     * RegisterPasswordFragmentArgs.toBundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  companion object {
    fun actionGoToRegisterIdentityDest(registrationProcess: RegistrationProcess): NavDirections =
        ActionGoToRegisterIdentityDest(registrationProcess)

    /**
     * The global action is delegated, so its id and arguments come from
     * UnauthenticatedNavigationDirections.
     */
    fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
