/*
 * Holds the two navigation arguments for the explanation fragment and converts them to and from a
 * Bundle or a SavedStateHandle using the same two string keys. The tracker name is required and
 * must be non-null, so a missing key or a null value throws IllegalArgumentException. The
 * automatic-registration flag falls back to false when its key is absent. Each to* method writes
 * exactly the keys its matching from* method reads, so a round trip gives back an equal instance.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalTrackerIndirectExplanationFragmentArgs(
  val externalTrackerIndirectName: String,
  val externalTrackerIndirectBundleAutomaticRegistration: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("external_tracker_indirect_bundle_automatic_registration",
        this.externalTrackerIndirectBundleAutomaticRegistration)
    result.putString("external_tracker_indirect_name", this.externalTrackerIndirectName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("external_tracker_indirect_bundle_automatic_registration",
        this.externalTrackerIndirectBundleAutomaticRegistration)
    result.set("external_tracker_indirect_name", this.externalTrackerIndirectName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExternalTrackerIndirectExplanationFragmentArgs {
      // Makes the Bundle unparcel its values with the app's class loader before any value is read.
      bundle.classLoader = ExternalTrackerIndirectExplanationFragmentArgs::class.java.classLoader
      // A missing flag key gives false, which matches the constructor default.
      val __externalTrackerIndirectBundleAutomaticRegistration =
          if (bundle.containsKey("external_tracker_indirect_bundle_automatic_registration")) {
        bundle.getBoolean("external_tracker_indirect_bundle_automatic_registration")
      } else {
        false
      }
      // The name is declared nullable so that a null stored under the key can be detected and
      // rejected rather than passed into the non-null property.
      val __externalTrackerIndirectName : String?
      if (bundle.containsKey("external_tracker_indirect_name")) {
        __externalTrackerIndirectName = bundle.getString("external_tracker_indirect_name")
        if (__externalTrackerIndirectName == null) {
          throw IllegalArgumentException("Argument \"external_tracker_indirect_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"external_tracker_indirect_name\" is missing and does not have an android:defaultValue")
      }
      return ExternalTrackerIndirectExplanationFragmentArgs(__externalTrackerIndirectName,
          __externalTrackerIndirectBundleAutomaticRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExternalTrackerIndirectExplanationFragmentArgs {
      // Unlike the Bundle path, a SavedStateHandle can hold the flag key mapped to null; that case
      // throws, while a handle without the key gives false.
      val __externalTrackerIndirectBundleAutomaticRegistration =
          if (savedStateHandle.contains("external_tracker_indirect_bundle_automatic_registration")) {
        val tmpExternalTrackerIndirectBundleAutomaticRegistration =
            savedStateHandle.get<Boolean?>("external_tracker_indirect_bundle_automatic_registration")
        if (tmpExternalTrackerIndirectBundleAutomaticRegistration == null) {
          throw IllegalArgumentException("Argument \"external_tracker_indirect_bundle_automatic_registration\" of type boolean does not support null values")
        }
        tmpExternalTrackerIndirectBundleAutomaticRegistration
      } else {
        false
      }
      val __externalTrackerIndirectName : String?
      if (savedStateHandle.contains("external_tracker_indirect_name")) {
        __externalTrackerIndirectName =
            savedStateHandle.get<String?>("external_tracker_indirect_name")
        if (__externalTrackerIndirectName == null) {
          throw IllegalArgumentException("Argument \"external_tracker_indirect_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"external_tracker_indirect_name\" is missing and does not have an android:defaultValue")
      }
      return ExternalTrackerIndirectExplanationFragmentArgs(__externalTrackerIndirectName,
          __externalTrackerIndirectBundleAutomaticRegistration)
    }
  }
}
