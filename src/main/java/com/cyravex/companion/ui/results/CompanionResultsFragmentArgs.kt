/*
 * Holds the single required "comingFrom" string for the results screen and converts it to and from
 * a Bundle or a SavedStateHandle under the same key. Both from-factories throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they return
 * carries a non-null string.
 */
package com.cyravex.companion.ui.results

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompanionResultsFragmentArgs(
  val comingFrom: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comingFrom", this.comingFrom)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comingFrom", this.comingFrom)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompanionResultsFragmentArgs {
      // Setting this class's loader first lets the bundle unparcel its contents with the app's
      // classes before any value is read.
      bundle.setClassLoader(CompanionResultsFragmentArgs::class.java.classLoader)
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case.
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return CompanionResultsFragmentArgs(__comingFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompanionResultsFragmentArgs {
      val __comingFrom : String?
      if (savedStateHandle.contains("comingFrom")) {
        // The stored value is read as a nullable String, so a null stored under the key gets past
        // the contains check and is caught on the next line.
        __comingFrom = savedStateHandle["comingFrom"]
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return CompanionResultsFragmentArgs(__comingFrom)
    }
  }
}
