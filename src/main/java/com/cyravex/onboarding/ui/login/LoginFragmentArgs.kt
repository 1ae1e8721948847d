/*
 * Holds the two login screen arguments and converts them between a data class, a Bundle and a
 * SavedStateHandle. Writing uses the same keys as the home screen's login action. Reading falls
 * back to an empty email and false when a key is missing, so navigating without arguments still
 * yields a usable object.
 */
package com.cyravex.onboarding.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val emailAddress: String = "",
  val timeOutOfSync: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("emailAddress", this.emailAddress)
    result.putBoolean("timeOutOfSync", this.timeOutOfSync)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("emailAddress", this.emailAddress)
    result.set("timeOutOfSync", this.timeOutOfSync)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Gives the Bundle this class's loader before any read, because unparcelling uses that
      // loader to resolve classes.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __emailAddress : String
      if (bundle.containsKey("emailAddress")) {
        // A key that is present but holds null is rejected with an exception; only a missing key
        // falls back to the empty string.
        __emailAddress = bundle.getString("emailAddress") ?:
            throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
      } else {
        __emailAddress = ""
      }
      val __timeOutOfSync : Boolean
      if (bundle.containsKey("timeOutOfSync")) {
        __timeOutOfSync = bundle.getBoolean("timeOutOfSync")
      } else {
        __timeOutOfSync = false
      }
      return LoginFragmentArgs(__emailAddress, __timeOutOfSync)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val __emailAddress : String?
      if (savedStateHandle.contains("emailAddress")) {
        __emailAddress = savedStateHandle["emailAddress"]
        if (__emailAddress == null) {
          throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        __emailAddress = ""
      }
      val __timeOutOfSync : Boolean?
      if (savedStateHandle.contains("timeOutOfSync")) {
        // Unlike getBoolean in fromBundle, the handle can hold a stored null, and that null is
        // rejected here instead of becoming false.
        __timeOutOfSync = savedStateHandle["timeOutOfSync"]
        if (__timeOutOfSync == null) {
          throw IllegalArgumentException("Argument \"timeOutOfSync\" of type boolean does not support null values")
        }
      } else {
        __timeOutOfSync = false
      }
      return LoginFragmentArgs(__emailAddress, __timeOutOfSync)
    }
  }
}
