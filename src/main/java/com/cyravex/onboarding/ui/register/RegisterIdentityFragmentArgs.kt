/*
 * Carries the RegistrationProcess that the identity screen needs, converting it between a typed
 * object and either a Bundle or a SavedStateHandle under the "registrationProcess" key. The two
 * writers choose Parcelable before Serializable. The two readers accept either form through a
 * cast, and they fail with IllegalArgumentException on a missing key or a null value. Every path
 * throws UnsupportedOperationException if RegistrationProcess implements neither interface, so the
 * argument can only travel as one of those two types.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RegisterIdentityFragmentArgs(
  val registrationProcess: RegistrationProcess
  ) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the compile-time class, so for a given RegistrationProcess type
    // the result is fixed; if the type implements both interfaces, putParcelable is used.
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

  /**
   * Builds a fresh handle holding only this argument, under the same key that fromSavedStateHandle
   * checks with contains.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      result.set("registrationProcess", this.registrationProcess as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      result.set("registrationProcess", this.registrationProcess as Serializable)
    } else {
      throw UnsupportedOperationException(RegistrationProcess::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterIdentityFragmentArgs {
      // The Bundle must be given this class's loader before get, or unparcelling the custom
      // RegistrationProcess type can fail.
      bundle.setClassLoader(RegisterIdentityFragmentArgs::class.java.classLoader)
      val __registrationProcess : RegistrationProcess?
      if (bundle.containsKey("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          // The nullable cast lets a stored null reach the explicit check below instead of failing
          // inside the cast.
          __registrationProcess = bundle.get("registrationProcess") as RegistrationProcess?
          if (__registrationProcess == null) {
            throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so the caller must always put this key in the Bundle.
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue")
      }
      return RegisterIdentityFragmentArgs(__registrationProcess)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterIdentityFragmentArgs {
      val __registrationProcess : RegistrationProcess?
      if (savedStateHandle.contains("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          // The handle stores the object directly, so no class loader step comes before this typed
          // get.
          __registrationProcess = savedStateHandle.get<RegistrationProcess?>("registrationProcess")
          if (__registrationProcess == null) {
            throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue")
      }
      return RegisterIdentityFragmentArgs(__registrationProcess)
    }
  }
}
