/*
 * Carries the one required AccessCodeDetails argument of the register-email screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "accessCodeDetails". toBundle and
 * toSavedStateHandle write the value as Parcelable or Serializable, chosen by the declared type.
 * fromBundle and fromSavedStateHandle read it back and reject a missing or null entry.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.onboarding.models.local.AccessCodeDetails
import java.io.Serializable

public data class RegisterEmailFragmentArgs(
  public val accessCodeDetails: AccessCodeDetails
) : NavArgs {
  /**
   * Every call takes the same branch, because the test checks the class AccessCodeDetails and not
   * the instance. The Parcelable path wins when the type is both Parcelable and Serializable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
      result.putParcelable("accessCodeDetails", this.accessCodeDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
      result.putSerializable("accessCodeDetails", this.accessCodeDetails as Serializable)
    } else {
      throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same branch order but stores into a new SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
      result.set("accessCodeDetails", this.accessCodeDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
      result.set("accessCodeDetails", this.accessCodeDetails as Serializable)
    } else {
      throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegisterEmailFragmentArgs {
      // Sets the class loader so the Bundle can unmarshal the app's AccessCodeDetails class when
      // it is Parcelable or Serializable.
      bundle.setClassLoader(RegisterEmailFragmentArgs::class.java.classLoader)
      val __accessCodeDetails : AccessCodeDetails?
      if (bundle.containsKey("accessCodeDetails")) {
        if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
          // A value of another type under this key fails this cast with a ClassCastException.
          __accessCodeDetails = bundle.get("accessCodeDetails") as AccessCodeDetails?
        } else {
          throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected like a missing key, since the field
        // is non-null.
        if (__accessCodeDetails == null) {
          throw IllegalArgumentException("Argument \"accessCodeDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so a Bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"accessCodeDetails\" is missing and does not have an android:defaultValue")
      }
      return RegisterEmailFragmentArgs(__accessCodeDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterEmailFragmentArgs {
      // Applies the same missing, null and type checks as fromBundle, reading from the handle's
      // stored values.
      val __accessCodeDetails : AccessCodeDetails?
      if (savedStateHandle.contains("accessCodeDetails")) {
        if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
          __accessCodeDetails = savedStateHandle.get<AccessCodeDetails?>("accessCodeDetails")
        } else {
          throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accessCodeDetails == null) {
          throw IllegalArgumentException("Argument \"accessCodeDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessCodeDetails\" is missing and does not have an android:defaultValue")
      }
      return RegisterEmailFragmentArgs(__accessCodeDetails)
    }
  }
}
