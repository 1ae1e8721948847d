/*
 * Builds the NavDirections objects used to leave the identity details screen, each pairing an
 * action ID with an arguments Bundle. The two private action classes carry a RegistrationProcess
 * and write it under "registrationProcess", choosing Parcelable before Serializable, as the
 * fragment argument classes do. The global home action takes no arguments and comes from
 * UnauthenticatedNavigationDirections. A private constructor leaves the companion factories as the
 * only entry point.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

/**
 * Holds no state; the companion factories are the only way to obtain directions from this screen.
 */
class RegisterIdentityDetailsFragmentDirections private constructor() {
  private data class ActionGoToRegisterLegalDest(
    val registrationProcess: RegistrationProcess
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_register_legal_dest

    /**
     * A new Bundle is built on every read, and the key must match the one that the destination's
     * argument class reads in fromBundle.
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

  /**
   * Matches ActionGoToRegisterLegalDest apart from the action ID; data class equality compares
   * only the constructor argument, so actionId plays no part in it.
   */
  private data class ActionGoToRegisterPhoneDest(
    val registrationProcess: RegistrationProcess
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_register_phone_dest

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
    /**
     * Each factory returns the NavDirections interface, so callers never name the private
     * implementing classes.
     */
    fun actionGoToRegisterLegalDest(registrationProcess: RegistrationProcess): NavDirections =
        ActionGoToRegisterLegalDest(registrationProcess)

    fun actionGoToRegisterPhoneDest(registrationProcess: RegistrationProcess): NavDirections =
        ActionGoToRegisterPhoneDest(registrationProcess)

    fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }
}
