/*
 * Holds the single String argument of session_fragment and converts it to and from a Bundle or a
 * SavedStateHandle under the key "id". The companion readers accept only a present, non-null value
 * and throw IllegalArgumentException otherwise. As a result, any instance they return carries a
 * usable id.
 */
package com.cyravex.agenda.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of session_fragment: the id of the session to show, under the key "id" that
 * AgendaFragmentDirections and the agenda deep link write.
 */
data class SessionFragmentArgs(
  val id: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionFragmentArgs {
      // Set before any read, so the bundle's contents are unparcelled through this class's loader.
      bundle.classLoader = SessionFragmentArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // A bundle mapping id to "42" yields SessionFragmentArgs("42"). One mapping id to null
        // fails here, and one without the key fails in the else branch.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return SessionFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        // Reads with the same key that toSavedStateHandle writes, so the two form a round trip.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return SessionFragmentArgs(__id)
    }
  }
}
