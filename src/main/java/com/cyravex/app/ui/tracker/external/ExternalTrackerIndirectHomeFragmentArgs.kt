/*
 * Typed holder for the home screen's single boolean argument. It converts that argument to and
 * from a Bundle and a SavedStateHandle under one fixed key. Both readers return false when the key
 * is absent. The home fragment uses fromBundle for its navigation arguments and also for the
 * activity's intent extras.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of false matches the value both readers use when the key is absent.
 */
data class ExternalTrackerIndirectHomeFragmentArgs(
    val externalTrackerIndirectBundleAutomaticRegistration: Boolean = false) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // This key must match the one the readers check and the one
    // ExternalTrackerIndirectHomeFragmentDirections writes.
    result.putBoolean("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same key as in toBundle, so fromSavedStateHandle reads back what this writes.
    result.set("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExternalTrackerIndirectHomeFragmentArgs {
      bundle.classLoader = ExternalTrackerIndirectHomeFragmentArgs::class.java.classLoader
      val __externalTrackerIndirectBundleAutomaticRegistration : Boolean
      // An absent key gives false.
      if (bundle.containsKey("external_tracker_indirect_bundle_automatic_registration")) {
        __externalTrackerIndirectBundleAutomaticRegistration = bundle.getBoolean("external_tracker_indirect_bundle_automatic_registration")
      } else {
        __externalTrackerIndirectBundleAutomaticRegistration = false
      }
      return ExternalTrackerIndirectHomeFragmentArgs(__externalTrackerIndirectBundleAutomaticRegistration)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExternalTrackerIndirectHomeFragmentArgs {
      // Nullable because a SavedStateHandle lookup can return null. A present key holding null
      // throws below, while an absent key gives false.
      val __externalTrackerIndirectBundleAutomaticRegistration : Boolean?
      if (savedStateHandle.contains("external_tracker_indirect_bundle_automatic_registration")) {
        __externalTrackerIndirectBundleAutomaticRegistration =
            savedStateHandle["external_tracker_indirect_bundle_automatic_registration"]
        if (__externalTrackerIndirectBundleAutomaticRegistration == null) {
          // Rejects a stored null instead of treating it like an absent key.
          throw IllegalArgumentException("Argument \"external_tracker_indirect_bundle_automatic_registration\" of type boolean does not support null values")
        }
      } else {
        __externalTrackerIndirectBundleAutomaticRegistration = false
      }
      return ExternalTrackerIndirectHomeFragmentArgs(__externalTrackerIndirectBundleAutomaticRegistration)
    }
  }
}
