/*
 * Carries the single required registrationProcess argument for a navigation destination, moving it
 * into and out of a Bundle or a SavedStateHandle under the key "registrationProcess". The
 * to-methods store the value as Parcelable or Serializable, choosing by checking the
 * RegistrationProcess class at runtime. The companion's from-methods read the same key back to
 * rebuild the args. Every method throws UnsupportedOperationException if the type implements
 * neither interface. The readers also throw IllegalArgumentException when the key is missing or
 * holds null, so a round trip needs a non-null value under that exact key.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

data class RegisterPasswordFragmentArgs(
  val registrationProcess: com.cyravex.onboarding.models.local.RegistrationProcess
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      result.putParcelable("registrationProcess", this.registrationProcess as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      result.putSerializable("registrationProcess", this.registrationProcess as Serializable)
    } else {
      // The check is on the class, not the instance, so this branch either fails for every value
      // or is never reached.
      throw UnsupportedOperationException(RegistrationProcess::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      // This uses the same key as toBundle, so fromSavedStateHandle reads it back the same way.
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
    fun fromBundle(bundle: Bundle): RegisterPasswordFragmentArgs {
      // Setting the class loader before reading lets the Bundle rebuild a parcelled
      // RegistrationProcess from the app's classes.
      bundle.setClassLoader(RegisterPasswordFragmentArgs::class.java.classLoader)
      val __registrationProcess : com.cyravex.onboarding.models.local.RegistrationProcess?
      if (bundle.containsKey("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          // One cast covers both storage forms, because the stored object is read back as-is. A
          // value of another type under this key fails the cast with ClassCastException.
          __registrationProcess = bundle.get("registrationProcess") as
              com.cyravex.onboarding.models.local.RegistrationProcess?
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, keeping
        // the property non-null.
        if (__registrationProcess == null) {
          throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue")
      }
      return RegisterPasswordFragmentArgs(__registrationProcess)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterPasswordFragmentArgs {
      val __registrationProcess : com.cyravex.onboarding.models.local.RegistrationProcess?
      if (savedStateHandle.contains("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          // This reads whatever toSavedStateHandle stored under the same key. A present-but-null
          // entry is caught by the null check below.
          __registrationProcess = savedStateHandle.get<RegistrationProcess?>("registrationProcess")
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registrationProcess == null) {
          throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue")
      }
      return RegisterPasswordFragmentArgs(__registrationProcess)
    }
  }
}
