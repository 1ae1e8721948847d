/*
 * Converts the one required "comingFrom" string for the photomaton screen between a typed value
 * and the Bundle or SavedStateHandle forms that navigation passes around. The two writers store it
 * under the key "comingFrom", and the two readers look up that same key, so all four literals must
 * stay identical. Both readers reject a missing or null value with IllegalArgumentException,
 * because no default exists.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SitToStandPhotomatonFragmentArgs(
    val comingFrom: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("comingFrom", this.comingFrom)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("comingFrom", this.comingFrom)
        return __result
    }

    companion object {
        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SitToStandPhotomatonFragmentArgs {
            // Sets the bundle's class loader to this class's loader before anything is read from
            // it.
            bundle.classLoader = SitToStandPhotomatonFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null both throw, with different messages. So a
            // caller must always supply a non-null string.
            val __comingFrom : String?
            if (bundle.containsKey("comingFrom")) {
                __comingFrom = bundle.getString("comingFrom")
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return SitToStandPhotomatonFragmentArgs(__comingFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SitToStandPhotomatonFragmentArgs {
            // Mirrors fromBundle's checks, so a SavedStateHandle restored from toSavedStateHandle
            // round-trips, and one lacking the key throws.
            val __comingFrom : String?
            if (savedStateHandle.contains("comingFrom")) {
                __comingFrom = savedStateHandle["comingFrom"]
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return SitToStandPhotomatonFragmentArgs(__comingFrom)
        }
    }
}
