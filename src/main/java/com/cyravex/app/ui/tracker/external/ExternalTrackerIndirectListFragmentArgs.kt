/*
 * Carries one boolean navigation argument for the indirect external tracker list screen and
 * converts it to and from a Bundle or a SavedStateHandle under one string key. Both readers fall
 * back to false when the key is absent, which matches the constructor default. The key must stay
 * identical to the one written by ExternalTrackerIndirectListFragmentDirections, or the flag is
 * silently lost and reads as false.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalTrackerIndirectListFragmentArgs(
    val externalTrackerIndirectBundleAutomaticRegistration: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalTrackerIndirectListFragmentArgs {
            // The class loader is set before any read because Bundle lookups may unparcel the
            // bundle's contents.
            bundle.classLoader = ExternalTrackerIndirectListFragmentArgs::class.java.classLoader
            val externalTrackerIndirectBundleAutomaticRegistration : Boolean
            // An absent key falls back to false. A present key takes its stored value, so a caller
            // that passed false explicitly gets the same result as one that passed nothing.
            if (bundle.containsKey("external_tracker_indirect_bundle_automatic_registration")) {
                externalTrackerIndirectBundleAutomaticRegistration = bundle.getBoolean("external_tracker_indirect_bundle_automatic_registration")
            } else {
                externalTrackerIndirectBundleAutomaticRegistration = false
            }
            return ExternalTrackerIndirectListFragmentArgs(externalTrackerIndirectBundleAutomaticRegistration)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExternalTrackerIndirectListFragmentArgs {
            val externalTrackerIndirectBundleAutomaticRegistration : Boolean?
            if (savedStateHandle.contains("external_tracker_indirect_bundle_automatic_registration")) {
                externalTrackerIndirectBundleAutomaticRegistration =
                    savedStateHandle.get<Boolean?>("external_tracker_indirect_bundle_automatic_registration")
                // Unlike a Bundle boolean, a SavedStateHandle can hold an explicit null under the
                // key, and contains() is then true. For example, set(key, null) ends here with an
                // exception, while a missing key yields false.
                if (externalTrackerIndirectBundleAutomaticRegistration == null) {
                    throw IllegalArgumentException("Argument \"external_tracker_indirect_bundle_automatic_registration\" of type boolean does not support null values")
                }
            } else {
                externalTrackerIndirectBundleAutomaticRegistration = false
            }
            return ExternalTrackerIndirectListFragmentArgs(externalTrackerIndirectBundleAutomaticRegistration)
        }
    }
}
