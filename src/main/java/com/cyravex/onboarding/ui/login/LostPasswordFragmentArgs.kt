/*
 * Holds the two navigation arguments of the lost-password screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers use the same key strings that both readers look up,
 * so a round trip restores equal values. In either reader an absent key falls back to the
 * constructor default, but a key that is present with a null value is rejected with
 * IllegalArgumentException.
 */
package com.cyravex.onboarding.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LostPasswordFragmentArgs(
    val emailAddress: String = "",
    val fromExpiredResetLink: Boolean = false
) : NavArgs {
    /**
     * Always writes both keys, so fromBundle on the result never takes its default branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        result.putBoolean("fromExpiredResetLink", this.fromExpiredResetLink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("emailAddress", this.emailAddress)
        result.set("fromExpiredResetLink", this.fromExpiredResetLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LostPasswordFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = LostPasswordFragmentArgs::class.java.classLoader
            val resume_emailAddress : String
            // Checks for the key first so an absent key gets the default while a key explicitly
            // holding null throws.
            if (bundle.containsKey("emailAddress")) {
                resume_emailAddress = bundle.getString("emailAddress") ?: throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
            } else {
                resume_emailAddress = ""
            }
            val resume_fromExpiredResetLink : Boolean
            if (bundle.containsKey("fromExpiredResetLink")) {
                // getBoolean is only reached when the key exists; otherwise the default below is
                // used.
                resume_fromExpiredResetLink = bundle.getBoolean("fromExpiredResetLink")
            } else {
                resume_fromExpiredResetLink = false
            }
            return LostPasswordFragmentArgs(resume_emailAddress, resume_fromExpiredResetLink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LostPasswordFragmentArgs {
            val resume_emailAddress : String?
            if (savedStateHandle.contains("emailAddress")) {
                // A present key can still hold null, which is checked separately from the absent
                // case.
                resume_emailAddress = savedStateHandle.get<String?>("emailAddress")
                if (resume_emailAddress == null) {
                    throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                resume_emailAddress = ""
            }
            val resume_fromExpiredResetLink : Boolean?
            if (savedStateHandle.contains("fromExpiredResetLink")) {
                // The value is read as a nullable Boolean, so a stored null is caught here instead
                // of becoming false.
                resume_fromExpiredResetLink = savedStateHandle["fromExpiredResetLink"]
                if (resume_fromExpiredResetLink == null) {
                    throw IllegalArgumentException("Argument \"fromExpiredResetLink\" of type boolean does not support null values")
                }
            } else {
                resume_fromExpiredResetLink = false
            }
            return LostPasswordFragmentArgs(resume_emailAddress, resume_fromExpiredResetLink)
        }
    }
}
