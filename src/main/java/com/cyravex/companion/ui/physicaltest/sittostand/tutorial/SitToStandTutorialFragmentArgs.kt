/*
 * Holds the one required comingFrom string for the sit-to-stand tutorial screen and converts it to
 * and from a Bundle or SavedStateHandle under the same "comingFrom" key. Both from-methods throw
 * IllegalArgumentException on a missing key or a null value, so a built instance always carries a
 * non-null string.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SitToStandTutorialFragmentArgs(
  val comingFrom: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key matches the one fromBundle reads, so toBundle followed by fromBundle gives back an
    // equal instance.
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
    fun fromBundle(bundle: Bundle): SitToStandTutorialFragmentArgs {
      bundle.classLoader = SitToStandTutorialFragmentArgs::class.java.classLoader
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        // A key that is present but mapped to null, such as after putString("comingFrom", null),
        // is rejected here instead of being treated as missing.
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return SitToStandTutorialFragmentArgs(__comingFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SitToStandTutorialFragmentArgs {
      val __comingFrom : String?
      if (savedStateHandle.contains("comingFrom")) {
        __comingFrom = savedStateHandle["comingFrom"]
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return SitToStandTutorialFragmentArgs(__comingFrom)
    }
  }
}
