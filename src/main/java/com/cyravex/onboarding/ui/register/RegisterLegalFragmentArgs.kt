/*
 * Carries the one required RegistrationProcess argument of the legal registration screen under the
 * key "registrationProcess". It converts that argument to and from either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back. Both readers throw IllegalArgumentException when the key is
 * absent or maps to null. Every path first checks that RegistrationProcess is Parcelable or
 * Serializable and throws UnsupportedOperationException if it is neither. Writers and readers must
 * use the same key string.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class RegisterLegalFragmentArgs(
  public val registrationProcess: RegistrationProcess
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces goes through
    // putParcelable.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      // The casts only choose which type is passed to set. The stored object is the
      // registrationProcess itself.
      result.set("registrationProcess", this.registrationProcess as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
      result.set("registrationProcess", this.registrationProcess as Serializable)
    } else {
      throw UnsupportedOperationException(RegistrationProcess::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegisterLegalFragmentArgs {
      // Setting the class loader lets the Bundle unparcel RegistrationProcess with the app's
      // classes instead of the framework default loader.
      bundle.setClassLoader(RegisterLegalFragmentArgs::class.java.classLoader)
      val __registrationProcess : RegistrationProcess?
      if (bundle.containsKey("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is rejected just
          // below. A value of some other type fails with ClassCastException.
          __registrationProcess = bundle.get("registrationProcess") as RegistrationProcess?
        } else {
          throw UnsupportedOperationException(RegistrationProcess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This covers a key that exists but holds null, for example one written with
        // putParcelable(key, null).
        if (__registrationProcess == null) {
          throw IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because no default value exists to fall back on.
        throw IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue")
      }
      return RegisterLegalFragmentArgs(__registrationProcess)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterLegalFragmentArgs {
      val __registrationProcess : RegistrationProcess?
      if (savedStateHandle.contains("registrationProcess")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
          // The typed get casts the stored value. A null entry is let through here and rejected by
          // the check that follows.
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
      return RegisterLegalFragmentArgs(__registrationProcess)
    }
  }
}
