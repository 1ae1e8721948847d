/*
 * Turns the one required Boolean needEmailAddress into a typed value and back, using either a
 * Bundle or a SavedStateHandle. Each writer stores it under "needEmailAddress", and each reader
 * throws IllegalArgumentException if that key is missing. For example, a Bundle holding
 * needEmailAddress=true gives HelpTicketCreationFragmentArgs(true) from fromBundle.
 */
package com.cyravex.help.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HelpTicketCreationFragmentArgs(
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
        fun fromBundle(bundle: Bundle): HelpTicketCreationFragmentArgs {
            // Sets the class loader on the bundle before any value is taken out of it.
            bundle.classLoader = HelpTicketCreationFragmentArgs::class.java.classLoader
            val __needEmailAddress : Boolean
            // Checking for the key first keeps a missing argument from reading as false, which is
            // what getBoolean returns for an absent key.
            if (bundle.containsKey("needEmailAddress")) {
                __needEmailAddress = bundle.getBoolean("needEmailAddress")
            } else {
                throw IllegalArgumentException("Required argument \"needEmailAddress\" is missing and does not have an android:defaultValue")
            }
            return HelpTicketCreationFragmentArgs(__needEmailAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HelpTicketCreationFragmentArgs {
            val __needEmailAddress : Boolean?
            if (savedStateHandle.contains("needEmailAddress")) {
                __needEmailAddress = savedStateHandle["needEmailAddress"]
                // The key may exist with a null value in the handle; this is refused, since
                // needEmailAddress cannot be null.
                if (__needEmailAddress == null) {
                    throw IllegalArgumentException("Argument \"needEmailAddress\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"needEmailAddress\" is missing and does not have an android:defaultValue")
            }
            return HelpTicketCreationFragmentArgs(__needEmailAddress)
        }
    }
}
