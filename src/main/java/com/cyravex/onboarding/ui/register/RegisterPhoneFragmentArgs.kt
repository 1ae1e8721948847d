/*
 * Carries the one required RegistrationProcess argument for the register-phone screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "registrationProcess". Writing
 * checks the declared class at runtime, storing the value as Parcelable if possible and otherwise
 * as Serializable. If the class is neither, it throws UnsupportedOperationException. Reading back
 * needs the key to be present and its value non-null, or IllegalArgumentException is thrown, so
 * the from methods succeed only on containers that hold this key.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

data class RegisterPhoneFragmentArgs(
  val registrationProcess: RegistrationProcess
) : NavArgs {
  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is stored as
    // Parcelable. Because the test is on the declared class, every instance takes the same branch.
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

  @SuppressWarnings("CheckResult")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      // This uses the same check order as toBundle, so both kinds of container hold the value in
      // the same form.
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
    fun fromBundle(bundle: Bundle): RegisterPhoneFragmentArgs {
      // The bundle is given this class loader so that unparcelling can find the app's
      // RegistrationProcess class.
      bundle.setClassLoader(RegisterPhoneFragmentArgs::class.java.classLoader)
      val __registrationProcess : RegistrationProcess?
      if (bundle.containsKey("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          // The untyped value is cast to a nullable type, so a stored null passes here and is
          // reported by the explicit check below.
          __registrationProcess = bundle.get("registrationProcess") as RegistrationProcess?
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails with a different message from a key that is
        // absent.
        if (__registrationProcess == null) {
          throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null"
              + " but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and"
            + " does not have an android:defaultValue")
      }
      return RegisterPhoneFragmentArgs(__registrationProcess)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterPhoneFragmentArgs {
      val __registrationProcess : RegistrationProcess?
      if (savedStateHandle.contains("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          __registrationProcess =
              savedStateHandle.get<RegistrationProcess?>("registrationProcess")
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registrationProcess == null) {
          throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null"
              + " but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and"
            + " does not have an android:defaultValue")
      }
      return RegisterPhoneFragmentArgs(__registrationProcess)
    }
  }
}
