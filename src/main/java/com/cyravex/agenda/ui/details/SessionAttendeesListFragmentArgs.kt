/*
 * Carries one required navigation argument, a non-null array of attendee names, stored under the
 * key "attendeesList". toBundle and toSavedStateHandle write the array under that key. fromBundle
 * and fromSavedStateHandle read it back, throwing IllegalArgumentException when the key is absent
 * or holds null.
 */
package com.cyravex.agenda.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SessionAttendeesListFragmentArgs(
  val attendeesList: Array<String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("attendeesList", this.attendeesList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("attendeesList", this.attendeesList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionAttendeesListFragmentArgs {
      // The class loader is set before any read so unparcelled values resolve against this class's
      // loader.
      bundle.classLoader = SessionAttendeesListFragmentArgs::class.java.classLoader
      val __attendeesList : Array<String>?
      if (bundle.containsKey("attendeesList")) {
        __attendeesList = bundle.getStringArray("attendeesList")
        if (__attendeesList == null) {
          throw IllegalArgumentException("Argument \"attendeesList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"attendeesList\" is missing and does not have an android:defaultValue")
      }
      return SessionAttendeesListFragmentArgs(__attendeesList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SessionAttendeesListFragmentArgs {
      val __attendeesList : Array<String>?
      if (savedStateHandle.contains("attendeesList")) {
        // Same checks as fromBundle, but the handle is read by key with no class loader step.
        __attendeesList = savedStateHandle["attendeesList"]
        if (__attendeesList == null) {
          throw IllegalArgumentException("Argument \"attendeesList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"attendeesList\" is missing and does not have an android:defaultValue")
      }
      return SessionAttendeesListFragmentArgs(__attendeesList)
    }
  }
}
