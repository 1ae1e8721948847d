/*
 * Holds the single boolean navigation argument for the incompatible-tracker screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle. All four conversions use the same key
 * string, and both readers fall back to false when the key is missing.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The default of false matches the readers' fallback, so a no-argument instance equals one parsed
 * from an empty Bundle.
 */
data class ExternalTrackerIncompatibleFragmentArgs(
  val externalTrackerIndirectBundleAutomaticRegistration: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("external_tracker_indirect_bundle_automatic_registration",
        this.externalTrackerIndirectBundleAutomaticRegistration)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("external_tracker_indirect_bundle_automatic_registration",
        this.externalTrackerIndirectBundleAutomaticRegistration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExternalTrackerIncompatibleFragmentArgs {
      bundle.setClassLoader(ExternalTrackerIncompatibleFragmentArgs::class.java.classLoader)
      val __externalTrackerIndirectBundleAutomaticRegistration : Boolean
      // containsKey tells a missing key apart from a stored false, but both paths end in false.
      // For example, an empty Bundle gives false, and a Bundle holding true gives true.
      if (bundle.containsKey("external_tracker_indirect_bundle_automatic_registration")) {
        __externalTrackerIndirectBundleAutomaticRegistration =
            bundle.getBoolean("external_tracker_indirect_bundle_automatic_registration")
      } else {
        __externalTrackerIndirectBundleAutomaticRegistration = false
      }
      return ExternalTrackerIncompatibleFragmentArgs(__externalTrackerIndirectBundleAutomaticRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExternalTrackerIncompatibleFragmentArgs {
      // Declared nullable because SavedStateHandle.get returns a nullable value. After the null
      // check below it is smart-cast to Boolean for the constructor.
      val __externalTrackerIndirectBundleAutomaticRegistration : Boolean?
      if (savedStateHandle.contains("external_tracker_indirect_bundle_automatic_registration")) {
        __externalTrackerIndirectBundleAutomaticRegistration =
            savedStateHandle["external_tracker_indirect_bundle_automatic_registration"]
        if (__externalTrackerIndirectBundleAutomaticRegistration == null) {
          // A key that is present but holds null is rejected with an exception. A missing key, by
          // contrast, quietly yields false.
          throw IllegalArgumentException("Argument \"external_tracker_indirect_bundle_automatic_registration\" of type boolean does not support null values")
        }
      } else {
        __externalTrackerIndirectBundleAutomaticRegistration = false
      }
      return ExternalTrackerIncompatibleFragmentArgs(__externalTrackerIndirectBundleAutomaticRegistration)
    }
  }
}
