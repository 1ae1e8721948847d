/*
 * Holds the one required argument of the TM6 summary screen, comingFrom, and turns it into a
 * Bundle or SavedStateHandle and back, always under the key comingFrom. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null. So an instance built by
 * either reader always carries a non-null string.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TM6SummaryFragmentArgs(
  val comingFrom: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comingFrom", this.comingFrom)
    return result
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle reads back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comingFrom", this.comingFrom)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TM6SummaryFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = TM6SummaryFragmentArgs::class.java.classLoader
      // The local is nullable because a present key can still hold null. The check below narrows
      // it before the constructor call.
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return TM6SummaryFragmentArgs(__comingFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TM6SummaryFragmentArgs {
      val __comingFrom : String?
      if (savedStateHandle.contains("comingFrom")) {
        __comingFrom = savedStateHandle["comingFrom"]
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return TM6SummaryFragmentArgs(__comingFrom)
    }
  }
}
