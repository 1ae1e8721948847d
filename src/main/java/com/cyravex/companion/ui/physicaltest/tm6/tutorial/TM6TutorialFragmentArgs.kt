/*
 * Carries the one required "comingFrom" string to this screen and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. The two factory methods throw IllegalArgumentException
 * when the key is missing or holds null, so every instance they build holds a non-null string.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TM6TutorialFragmentArgs(
  val comingFrom: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call, so a caller can change it without affecting this instance.
   */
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
    fun fromBundle(bundle: Bundle): TM6TutorialFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(TM6TutorialFragmentArgs::class.java.classLoader)
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        // A key that is present but holds null fails here with its own message, apart from the
        // missing-key case below.
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return TM6TutorialFragmentArgs(__comingFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TM6TutorialFragmentArgs {
      // Applies the same key and the same two checks as fromBundle, but reads from saved state.
      val __comingFrom : String?
      if (savedStateHandle.contains("comingFrom")) {
        __comingFrom = savedStateHandle["comingFrom"]
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return TM6TutorialFragmentArgs(__comingFrom)
    }
  }
}
