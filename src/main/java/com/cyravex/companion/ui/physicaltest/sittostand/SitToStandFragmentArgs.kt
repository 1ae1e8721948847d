/*
 * Carries the one required string argument "comingFrom" for the sit-to-stand screen and converts
 * it to and from a Bundle or a SavedStateHandle under that same key. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so a value written by toBundle or
 * toSavedStateHandle reads back into an equal instance.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SitToStandFragmentArgs(
    val comingFrom: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("comingFrom", this.comingFrom)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("comingFrom", this.comingFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SitToStandFragmentArgs {
            // Sets the bundle's class loader to this class's own before any value is read from it.
            bundle.classLoader = SitToStandFragmentArgs::class.java.classLoader
            val __comingFrom : String?
            if (bundle.containsKey("comingFrom")) {
                __comingFrom = bundle.getString("comingFrom")
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return SitToStandFragmentArgs(__comingFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SitToStandFragmentArgs {
            val __comingFrom : String?
            if (savedStateHandle.contains("comingFrom")) {
                // The type of the local variable makes this read a String, so a value of another
                // type stored under the key fails the cast instead of being accepted.
                __comingFrom = savedStateHandle["comingFrom"]
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return SitToStandFragmentArgs(__comingFrom)
        }
    }
}
