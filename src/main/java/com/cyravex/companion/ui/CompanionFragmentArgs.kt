/*
 * Carries the single integer argument testToRedirect for the companion screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Both readers fall back to 0 when the
 * key is absent, which matches the constructor default, so an empty Bundle and an empty handle
 * give the same result as calling the constructor with no arguments.
 */
package com.cyravex.companion.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompanionFragmentArgs(
    val testToRedirect: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("testToRedirect", this.testToRedirect)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("testToRedirect", this.testToRedirect)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanionFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its stored values, before any
            // value is read.
            bundle.classLoader = CompanionFragmentArgs::class.java.classLoader
            val __testToRedirect : Int
            if (bundle.containsKey("testToRedirect")) {
                __testToRedirect = bundle.getInt("testToRedirect")
            } else {
                __testToRedirect = 0
            }
            return CompanionFragmentArgs(__testToRedirect)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompanionFragmentArgs {
            val __testToRedirect : Int?
            if (savedStateHandle.contains("testToRedirect")) {
                __testToRedirect = savedStateHandle["testToRedirect"]
                // A key that is present but mapped to null is rejected with an exception, not
                // defaulted, because the field is a non-null Int; only an absent key yields 0.
                if (__testToRedirect == null) {
                    throw IllegalArgumentException("Argument \"testToRedirect\" of type integer does not support null values")
                }
            } else {
                __testToRedirect = 0
            }
            return CompanionFragmentArgs(__testToRedirect)
        }
    }
}
