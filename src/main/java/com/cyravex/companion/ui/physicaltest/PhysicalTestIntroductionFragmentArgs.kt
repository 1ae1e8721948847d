/*
 * Carries the two arguments a navigation destination needs, a PhysicalTestType and a comingFrom
 * string, and moves them in and out of a Bundle or a SavedStateHandle under the keys
 * "physicalTestType" and "comingFrom". The writers and readers use the same keys, so toBundle
 * pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle. Both arguments are
 * required and non-null. A reader throws IllegalArgumentException when a key is absent or holds
 * null, and UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PhysicalTestIntroductionFragmentArgs(
  val physicalTestType: PhysicalTestType,
  val comingFrom: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable. A Kotlin enum lands in the Serializable branch because java.lang.Enum implements
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
    } else {
      throw UnsupportedOperationException(PhysicalTestType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("comingFrom", this.comingFrom)
    return result
  }

  /**
   * Writes the same keys and type checks as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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
    fun fromBundle(bundle: Bundle): PhysicalTestIntroductionFragmentArgs {
      // The bundle needs this class loader to unmarshal Parcelable or Serializable values whose
      // classes belong to the app.
      bundle.setClassLoader(PhysicalTestIntroductionFragmentArgs::class.java.classLoader)
      val __physicalTestType : PhysicalTestType?
      if (bundle.containsKey("physicalTestType")) {
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java) ||
            Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          // The stored value is cast without checking its type. A value of another type under this
          // key fails with ClassCastException rather than IllegalArgumentException.
          __physicalTestType = bundle.get("physicalTestType") as PhysicalTestType?
        } else {
          throw UnsupportedOperationException(PhysicalTestType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected the same way as a missing key.
        if (__physicalTestType == null) {
          throw IllegalArgumentException("Argument \"physicalTestType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue")
      }
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        // getString returns null both for a null value and for a value that is not a String, so
        // either case ends in the exception below.
        __comingFrom = bundle.getString("comingFrom")
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return PhysicalTestIntroductionFragmentArgs(__physicalTestType, __comingFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PhysicalTestIntroductionFragmentArgs {
      val __physicalTestType : PhysicalTestType?
      if (savedStateHandle.contains("physicalTestType")) {
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java) ||
            Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          // The handle's get is cast to PhysicalTestType, so a value of another type stored under
          // this key fails at the cast.
          __physicalTestType = savedStateHandle.get<PhysicalTestType?>("physicalTestType")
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
        __comingFrom = savedStateHandle.get<String?>("comingFrom")
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      // The object is only built once both arguments have passed their presence and null checks.
      return PhysicalTestIntroductionFragmentArgs(__physicalTestType, __comingFrom)
    }
  }
}
