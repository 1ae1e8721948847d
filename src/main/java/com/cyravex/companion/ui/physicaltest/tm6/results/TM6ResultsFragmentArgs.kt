/*
 * Converts the TM6 results screen's navigation arguments to and from a Bundle and a
 * SavedStateHandle. The data class holds four values: comingFrom is required, while results,
 * idTest and standalone default to null, null and false. toBundle and toSavedStateHandle write
 * every field under the keys "results", "idTest", "standalone" and "comingFrom". fromBundle and
 * fromSavedStateHandle read the same keys back, use the defaults for absent optional keys, and
 * throw IllegalArgumentException when comingFrom is missing or null. A round trip only works while
 * all four methods use identical key strings.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.companion.models.local.TM6Results
import java.io.Serializable

data class TM6ResultsFragmentArgs(
  val comingFrom: String,
  val results: TM6Results? = null,
  val idTest: String? = null,
  val standalone: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // TM6Results is stored as Parcelable when it implements Parcelable, otherwise as Serializable.
    // If it implements neither, "results" is not written at all and reads back as null.
    if (Parcelable::class.java.isAssignableFrom(TM6Results::class.java)) {
      // A null results is still written under its key, so on reading containsKey("results") is
      // true and the value comes back as null.
      result.putParcelable("results", this.results as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TM6Results::class.java)) {
      result.putSerializable("results", this.results as Serializable?)
    }
    result.putString("idTest", this.idTest)
    result.putBoolean("standalone", this.standalone)
    result.putString("comingFrom", this.comingFrom)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TM6Results::class.java)) {
      result.set("results", this.results as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TM6Results::class.java)) {
      result.set("results", this.results as Serializable?)
    }
    result.set("idTest", this.idTest)
    result.set("standalone", this.standalone)
    result.set("comingFrom", this.comingFrom)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TM6ResultsFragmentArgs {
      // The class loader is set before any value is read so that a parcelled TM6Results can be
      // rebuilt from this app's classes.
      bundle.setClassLoader(TM6ResultsFragmentArgs::class.java.getClassLoader())
      val __results : TM6Results?
      if (bundle.containsKey("results")) {
        if (Parcelable::class.java.isAssignableFrom(TM6Results::class.java) ||
            Serializable::class.java.isAssignableFrom(TM6Results::class.java)) {
          // get returns the stored object however it was written, and the nullable cast lets a
          // stored null pass through.
          __results = bundle.get("results") as TM6Results?
        } else {
          throw UnsupportedOperationException(TM6Results::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __results = null
      }
      val __idTest : String?
      if (bundle.containsKey("idTest")) {
        __idTest = bundle.getString("idTest")
      } else {
        __idTest = null
      }
      val __standalone : Boolean
      // A missing standalone falls back to false, the same default the constructor uses.
      if (bundle.containsKey("standalone")) {
        __standalone = bundle.getBoolean("standalone")
      } else {
        __standalone = false
      }
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        // A present but null comingFrom is rejected rather than defaulted, because the field is a
        // non-null String.
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        // comingFrom has no default, so its absence fails. For example, a bundle holding only
        // idTest "abc" throws here.
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return TM6ResultsFragmentArgs(__comingFrom, __results, __idTest, __standalone)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TM6ResultsFragmentArgs {
      val __results : TM6Results?
      if (savedStateHandle.contains("results")) {
        if (Parcelable::class.java.isAssignableFrom(TM6Results::class.java) ||
            Serializable::class.java.isAssignableFrom(TM6Results::class.java)) {
          __results = savedStateHandle.get<TM6Results?>("results")
        } else {
          throw UnsupportedOperationException(TM6Results::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __results = null
      }
      val __idTest : String?
      if (savedStateHandle.contains("idTest")) {
        __idTest = savedStateHandle.get<String?>("idTest")
      } else {
        __idTest = null
      }
      val __standalone : Boolean?
      if (savedStateHandle.contains("standalone")) {
        __standalone = savedStateHandle.get<Boolean?>("standalone")
        // SavedStateHandle.get can hand back a null Boolean, so a null standalone is rejected
        // here. The Bundle path needs no such check because getBoolean returns a primitive.
        if (__standalone == null) {
          throw IllegalArgumentException("Argument \"standalone\" of type boolean does not support null values")
        }
      } else {
        __standalone = false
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
      return TM6ResultsFragmentArgs(__comingFrom, __results, __idTest, __standalone)
    }
  }
}
