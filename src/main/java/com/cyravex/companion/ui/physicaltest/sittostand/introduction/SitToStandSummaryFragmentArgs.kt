/*
 * Converts the one required "comingFrom" string for the summary screen between a typed value and
 * navigation's Bundle or SavedStateHandle forms. toBundle and toSavedStateHandle write it under
 * "comingFrom", and fromBundle and fromSavedStateHandle read that key back. This means renaming it
 * in one place breaks the others. Both readers throw IllegalArgumentException when the value is
 * absent or null.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SitToStandSummaryFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SitToStandSummaryFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any lookup happens.
            bundle.classLoader = SitToStandSummaryFragmentArgs::class.java.classLoader
            // Checking containsKey first lets a missing key and a stored null fail with distinct
            // messages. Neither case falls back to a default.
            val __comingFrom : String?
            if (bundle.containsKey("comingFrom")) {
                __comingFrom = bundle.getString("comingFrom")
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return SitToStandSummaryFragmentArgs(__comingFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SitToStandSummaryFragmentArgs {
            // Uses the same missing-versus-null checks as fromBundle, so output from
            // toSavedStateHandle reads back unchanged.
            val __comingFrom : String?
            if (savedStateHandle.contains("comingFrom")) {
                __comingFrom = savedStateHandle["comingFrom"]
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return SitToStandSummaryFragmentArgs(__comingFrom)
        }
    }
}
