/*
 * Carries the arguments of the sit-to-stand results screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "results", "idTest", "standalone" and "comingFrom". The
 * write methods and the read factories use the same keys. An instance written with toBundle and
 * read with fromBundle, or written and read through a SavedStateHandle, therefore comes back with
 * the same values. Only comingFrom is required; the other three fall back to null or false when
 * their key is absent.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.companion.models.local.SitToStandResults
import java.io.Serializable

/**
 * comingFrom is the only property without a default, which matches the readers that throw when its
 * key is missing.
 */
data class SitToStandResultsFragmentArgs(
  val comingFrom: String,
  val results: SitToStandResults? = null,
  val idTest: String? = null,
  val standalone: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The results value is stored as a Parcelable if SitToStandResults implements that interface,
    // and as a Serializable otherwise. If it implements neither, no "results" entry is written,
    // and a later read returns null.
    if (Parcelable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
      result.putParcelable("results", this.results as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
      result.putSerializable("results", this.results as Serializable?)
    }
    // A null idTest is still written under its key, and the readers turn it back into null.
    result.putString("idTest", this.idTest)
    result.putBoolean("standalone", this.standalone)
    result.putString("comingFrom", this.comingFrom)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
      result.set("results", this.results as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
      result.set("results", this.results as Serializable?)
    }
    result.set("idTest", this.idTest)
    result.set("standalone", this.standalone)
    result.set("comingFrom", this.comingFrom)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SitToStandResultsFragmentArgs {
      // Setting this class loader lets the Bundle unpack a parcelled SitToStandResults, whose
      // class belongs to this app.
      bundle.classLoader = SitToStandResultsFragmentArgs::class.java.classLoader
      val __results : SitToStandResults?
      if (bundle.containsKey("results")) {
        if (Parcelable::class.java.isAssignableFrom(SitToStandResults::class.java) ||
            Serializable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
          // The stored value is cast straight back, so a "results" entry holding any other type
          // fails here with a ClassCastException.
          __results = bundle.get("results") as SitToStandResults?
        } else {
          throw UnsupportedOperationException(SitToStandResults::class.java.name +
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
      // A missing key gives false, the same default as the constructor.
      if (bundle.containsKey("standalone")) {
        __standalone = bundle.getBoolean("standalone")
      } else {
        __standalone = false
      }
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        // The key can be present with a null value, and that case is rejected just like a missing
        // key.
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return SitToStandResultsFragmentArgs(__comingFrom, __results, __idTest, __standalone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SitToStandResultsFragmentArgs {
      val __results : SitToStandResults?
      if (savedStateHandle.contains("results")) {
        if (Parcelable::class.java.isAssignableFrom(SitToStandResults::class.java) ||
            Serializable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
          __results = savedStateHandle.get<SitToStandResults?>("results")
        } else {
          throw UnsupportedOperationException(SitToStandResults::class.java.name +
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
      // Unlike a Bundle, a SavedStateHandle can hold a null Boolean under the key. The value is
      // therefore checked and rejected before it reaches the non-null constructor parameter.
      val __standalone : Boolean?
      if (savedStateHandle.contains("standalone")) {
        __standalone = savedStateHandle.get<Boolean?>("standalone")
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
      return SitToStandResultsFragmentArgs(__comingFrom, __results, __idTest, __standalone)
    }
  }
}
