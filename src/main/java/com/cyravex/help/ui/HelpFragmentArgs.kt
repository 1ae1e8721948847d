/*
 * Converts the single required Boolean needEmailAddress between a typed value and either an
 * argument Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "needEmailAddress", and fromBundle and fromSavedStateHandle read that same key back, so all four
 * must keep the string identical. Both readers throw IllegalArgumentException when the key is
 * absent, because no default value exists to fall back on.
 */
package com.cyravex.help.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HelpFragmentArgs(
    val needEmailAddress: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("needEmailAddress", this.needEmailAddress)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("needEmailAddress", this.needEmailAddress)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = HelpFragmentArgs::class.java.classLoader
            val __needEmailAddress : Boolean
            // The containsKey check comes first because getBoolean returns false for a missing
            // key, which would otherwise pass an absent argument off as a real false.
            if (bundle.containsKey("needEmailAddress")) {
                __needEmailAddress = bundle.getBoolean("needEmailAddress")
            } else {
                throw IllegalArgumentException("Required argument \"needEmailAddress\" is missing and does not have an android:defaultValue")
            }
            return HelpFragmentArgs(__needEmailAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpFragmentArgs {
            val __needEmailAddress : Boolean?
            if (savedStateHandle.contains("needEmailAddress")) {
                __needEmailAddress = savedStateHandle["needEmailAddress"]
                // A SavedStateHandle holds untyped values, so a key can be present yet map to
                // null; that case is rejected because the Boolean property cannot hold null.
                if (__needEmailAddress == null) {
                    throw IllegalArgumentException("Argument \"needEmailAddress\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"needEmailAddress\" is missing and does not have an android:defaultValue")
            }
            return HelpFragmentArgs(__needEmailAddress)
        }
    }
}
