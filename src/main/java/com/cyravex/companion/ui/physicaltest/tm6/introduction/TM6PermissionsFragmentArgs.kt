/*
 * Carries one required navigation argument, comingFrom, and moves it into and out of a Bundle or a
 * SavedStateHandle under that same key. Each from-method rejects a missing key or a null value
 * with IllegalArgumentException, so every built instance holds a non-null string. Each to-method
 * writes the value back under the identical key, so reading it back gives an equal object.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TM6PermissionsFragmentArgs(
  public val comingFrom: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comingFrom", this.comingFrom)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comingFrom", this.comingFrom)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TM6PermissionsFragmentArgs {
      bundle.setClassLoader(TM6PermissionsFragmentArgs::class.java.classLoader)
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return TM6PermissionsFragmentArgs(__comingFrom)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TM6PermissionsFragmentArgs {
      val __comingFrom : String?
      if (savedStateHandle.contains("comingFrom")) {
        __comingFrom = savedStateHandle["comingFrom"]
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
      }
      return TM6PermissionsFragmentArgs(__comingFrom)
    }
  }
}
