/*
 * Builds the navigation actions that leave the register-phone screen: one to the legal screen
 * carrying the RegistrationProcess, and one that reuses the shared global action to the
 * unauthenticated home. The private constructor leaves the companion factories as the only entry
 * points.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

class RegisterPhoneFragmentDirections private constructor() {
  private data class ActionGoToRegisterLegalDest(
    val registrationProcess: RegistrationProcess
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_register_legal_dest

    /**
     * The getter builds a fresh Bundle on each read. It uses the same key and
     * Parcelable-then-Serializable order as RegisterPhoneFragmentArgs.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          result.putParcelable("registrationProcess", this.registrationProcess as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          result.putSerializable("registrationProcess", this.registrationProcess as
              Serializable)
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionGoToRegisterLegalDest(registrationProcess: RegistrationProcess): NavDirections =
        ActionGoToRegisterLegalDest(registrationProcess)

    fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
