/*
 * Holds the two navigation arguments for the physical test check-up screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "physicalTestType" and "comingFrom". The
 * writers store the test type as Parcelable if its class implements that, otherwise as
 * Serializable, and throw if it implements neither. The readers need both keys present with
 * non-null values, and throw IllegalArgumentException otherwise. A value written by one side reads
 * back through the matching reader under the same keys.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

data class PhysicalTestCheckUpFragmentArgs(
  val physicalTestType: PhysicalTestType,
  val comingFrom: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the declared class, not on the instance, so every call takes the same
    // branch. Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
    } else {
      // Throwing here happens before "comingFrom" is written, so no partly filled Bundle is
      // returned.
      throw UnsupportedOperationException(PhysicalTestType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("comingFrom", this.comingFrom)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same branch order as toBundle, so both writers store the type the same way.
    if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.set("physicalTestType", this.physicalTestType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.set("physicalTestType", this.physicalTestType as Serializable)
    } else {
      throw UnsupportedOperationException(PhysicalTestType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("comingFrom", this.comingFrom)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhysicalTestCheckUpFragmentArgs {
      // The Bundle needs this class loader to rebuild a Parcelable test type from the app's
      // classes when it is read back.
      bundle.classLoader = PhysicalTestCheckUpFragmentArgs::class.java.classLoader
      val __physicalTestType : PhysicalTestType?
      if (bundle.containsKey("physicalTestType")) {
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java) ||
            Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          // The read is untyped, so the cast gives the type back. A value of another type under
          // this key fails here with a cast error, not an IllegalArgumentException.
          __physicalTestType = bundle.get("physicalTestType") as PhysicalTestType?
        } else {
          throw UnsupportedOperationException(PhysicalTestType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Key presence alone is not enough: a key mapped to null is also rejected.
        if (__physicalTestType == null) {
          throw IllegalArgumentException("Argument \"physicalTestType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a missing key always fails. The type is checked before
        // "comingFrom", so a Bundle missing both keys names "physicalTestType" in the error.
        throw IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue")
      }
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        // getString gives null both for a stored null and for a value that is not a String, and
        // both are rejected below.
        __comingFrom = bundle.getString("comingFrom")
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return PhysicalTestCheckUpFragmentArgs(__physicalTestType, __comingFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhysicalTestCheckUpFragmentArgs {
      // No class loader step here, since the handle holds the objects directly and not a parcel.
      val __physicalTestType : PhysicalTestType?
      if (savedStateHandle.contains("physicalTestType")) {
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java) ||
            Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          __physicalTestType = savedStateHandle.get("physicalTestType") as PhysicalTestType?
        } else {
          throw UnsupportedOperationException(PhysicalTestType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__physicalTestType == null) {
          throw IllegalArgumentException("Argument \"physicalTestType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue")
      }
      val __comingFrom : String?
      if (savedStateHandle.contains("comingFrom")) {
        // The declared type String? picks the type for the indexed read.
        __comingFrom = savedStateHandle["comingFrom"]
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return PhysicalTestCheckUpFragmentArgs(__physicalTestType, __comingFrom)
    }
  }
}
