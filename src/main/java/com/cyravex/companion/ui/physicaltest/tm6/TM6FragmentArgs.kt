/*
 * Holds the single required comingFrom string and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. An object written by toBundle and read by fromBundle comes
 * back equal. Both readers throw IllegalArgumentException, with different messages, for a missing
 * key and for a key that holds null.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TM6FragmentArgs(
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
        fun fromBundle(bundle: Bundle): TM6FragmentArgs {
            bundle.classLoader = TM6FragmentArgs::class.java.classLoader
            val __comingFrom : String?
            if (bundle.containsKey("comingFrom")) {
                __comingFrom = bundle.getString("comingFrom")
                // A key that is present but holds null, as after putString("comingFrom", null),
                // ends up here rather than in the missing-key branch.
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return TM6FragmentArgs(__comingFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TM6FragmentArgs {
            // Applies the same checks as fromBundle, but reads from a SavedStateHandle.
            val __comingFrom : String?
            if (savedStateHandle.contains("comingFrom")) {
                __comingFrom = savedStateHandle["comingFrom"]
                if (__comingFrom == null) {
                    throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return TM6FragmentArgs(__comingFrom)
        }
    }
}
