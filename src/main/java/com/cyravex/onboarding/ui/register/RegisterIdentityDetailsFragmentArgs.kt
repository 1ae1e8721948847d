/*
 * Converts the one required RegistrationProcess argument of the identity details screen between a
 * typed object and either a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write it under the "registrationProcess" key, and fromBundle and
 * fromSavedStateHandle read that same key back, so the key string must stay identical in all four.
 * Writing picks Parcelable first, then Serializable, and throws UnsupportedOperationException when
 * the type is neither. Reading throws IllegalArgumentException when the key is absent or holds
 * null.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RegisterIdentityDetailsFragmentArgs(
  val registrationProcess: RegistrationProcess
  ) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so every call takes the same branch;
    // a type that implements both interfaces is always stored as Parcelable.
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
   * Mirrors toBundle but stores the object in a SavedStateHandle under the same key, so
   * fromSavedStateHandle can read it back.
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
    fun fromBundle(bundle: Bundle): RegisterIdentityDetailsFragmentArgs {
      // The class loader is set before any read so that the Bundle can unparcel
      // RegistrationProcess, a class the default loader may not find.
      bundle.setClassLoader(RegisterIdentityDetailsFragmentArgs::class.java.classLoader)
      val __registrationProcess : RegistrationProcess?
      if (bundle.containsKey("registrationProcess")) {
        // Parcelable and Serializable values both come back through the untyped get and one cast,
        // so a single branch covers both ways of storing it.
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          __registrationProcess = bundle.get("registrationProcess") as RegistrationProcess?
          if (__registrationProcess == null) {
            throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default value exists for this argument, so a missing key is an error, never a
        // fallback.
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue")
      }
      return RegisterIdentityDetailsFragmentArgs(__registrationProcess)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterIdentityDetailsFragmentArgs {
      // Follows fromBundle step for step, except that no class loader is set before reading from
      // the handle.
      val __registrationProcess : RegistrationProcess?
      if (savedStateHandle.contains("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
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
      return RegisterIdentityDetailsFragmentArgs(__registrationProcess)
    }
  }
}
