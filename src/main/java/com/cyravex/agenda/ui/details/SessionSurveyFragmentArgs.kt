/*
 * Holds the survey page address that session_survey_dest needs, as one non-null String named url.
 * It writes that value into a new Bundle or SavedStateHandle and reads it back from either. Both
 * readers throw IllegalArgumentException with separate messages for a missing key and for a null
 * value. As a result, callers never receive an instance without a url.
 */
package com.cyravex.agenda.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of session_survey_dest: the address of the survey page, under the key "url" that
 * SessionFragmentDirections.actionSessionFragmentToSessionSurveyDest writes.
 */
data class SessionSurveyFragmentArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionSurveyFragmentArgs {
      // Fixes the loader before getString touches the bundle, so its contents are unparcelled with
      // this class's loader.
      bundle.classLoader = SessionSurveyFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // containsKey is true even when the stored value is null, so that case needs its own check
        // and message.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return SessionSurveyFragmentArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionSurveyFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        // A handle whose url entry holds null throws here, while a handle with no url entry at all
        // reaches the else branch.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return SessionSurveyFragmentArgs(__url)
    }
  }
}
