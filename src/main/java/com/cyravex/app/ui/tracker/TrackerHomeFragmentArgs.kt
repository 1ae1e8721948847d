/*
 * Converts the single automatic-registration flag between a typed object, a Bundle and a
 * SavedStateHandle, always under the key "bundle_automatic_registration". Both readers default to
 * false when the key is absent, so toBundle followed by fromBundle gives back the same value.
 */
package com.cyravex.app.ui.tracker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TrackerHomeFragmentArgs(
    val bundleAutomaticRegistration: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("bundle_automatic_registration", this.bundleAutomaticRegistration)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bundle_automatic_registration", this.bundleAutomaticRegistration)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackerHomeFragmentArgs {
            // Reading uses this class's class loader, so the bundle is unparceled with it whatever
            // its source.
            bundle.classLoader = TrackerHomeFragmentArgs::class.java.classLoader
            val __bundleAutomaticRegistration : Boolean

            // A key that holds a non-Boolean value also reads as false, because getBoolean returns
            // its default.
            if (bundle.containsKey("bundle_automatic_registration")) {
                __bundleAutomaticRegistration = bundle.getBoolean("bundle_automatic_registration")
            } else {
                __bundleAutomaticRegistration = false
            }
            return TrackerHomeFragmentArgs(__bundleAutomaticRegistration)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrackerHomeFragmentArgs {
            val __bundleAutomaticRegistration : Boolean?
            if (savedStateHandle.contains("bundle_automatic_registration")) {
                __bundleAutomaticRegistration =
                    savedStateHandle.get<Boolean>("bundle_automatic_registration")
                // A key that is present but holds null is rejected with an exception, unlike a
                // missing key, which defaults to false.
                if (__bundleAutomaticRegistration == null) {
                    throw IllegalArgumentException("Argument " +
                            "\"bundle_automatic_registration\" of type boolean does not support null" +
                            " values")
                }
            } else {
                __bundleAutomaticRegistration = false
            }
            return TrackerHomeFragmentArgs(__bundleAutomaticRegistration)
        }
    }
}
