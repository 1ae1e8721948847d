/*
 * Holds the arguments for the profile completion screen: a required listener and a `mandatory`
 * flag that defaults to false. `toBundle` and `toSavedStateHandle` write both values under fixed
 * string keys. `fromBundle` and `fromSavedStateHandle` read them back under the same keys, so a
 * key changed on one side breaks the other. Whether the listener is stored as Parcelable or
 * Serializable depends on a runtime check of its declared type. If it is neither, all four
 * conversions throw UnsupportedOperationException.
 */
package com.cyravex.companion.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CompanionProfileCompletionFragmentArgs(
    val confirmOrCancelDialogListener: CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener,
    val mandatory: Boolean = false
) : NavArgs {
    /**
     * Silences the compiler warning on the casts below. The isAssignableFrom guards make sure only
     * a cast that fits the listener's declared type is ever run.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("mandatory", this.mandatory)
        // The check is made on the declared interface type, not on the actual instance. Parcelable
        // is tested first, so a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
            result.putParcelable("confirmOrCancelDialogListener",
                    this.confirmOrCancelDialogListener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
            result.putSerializable("confirmOrCancelDialogListener",
                    this.confirmOrCancelDialogListener as Serializable)
        } else {
            throw UnsupportedOperationException(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same keys as `toBundle` are used, so either form can be read back by the matching
        // `from` method.
        result.set("mandatory", this.mandatory)
        if (Parcelable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
            result.set("confirmOrCancelDialogListener",
                    this.confirmOrCancelDialogListener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
            result.set("confirmOrCancelDialogListener",
                    this.confirmOrCancelDialogListener as Serializable)
        } else {
            throw UnsupportedOperationException(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanionProfileCompletionFragmentArgs {
            // Sets the class loader so a stored Parcelable or Serializable listener can be rebuilt
            // with this app's classes when the Bundle is unmarshalled.
            bundle.classLoader = CompanionProfileCompletionFragmentArgs::class.java.classLoader
            val __mandatory : Boolean
            // A missing key falls back to false, the constructor default. For example, a Bundle
            // holding only the listener yields mandatory = false.
            if (bundle.containsKey("mandatory")) {
                __mandatory = bundle.getBoolean("mandatory")
            } else {
                __mandatory = false
            }
            // The listener has no default, so an absent key is an error. This is checked before
            // its type is examined.
            if (!bundle.containsKey("confirmOrCancelDialogListener")) {
                throw IllegalArgumentException("Required argument \"confirmOrCancelDialogListener\" is missing and does not have an android:defaultValue")
            }
            val __confirmOrCancelDialogListener : CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener?
            if (Parcelable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
                // Reads whatever value is stored under the key and casts it to the listener type.
                // A present key holding null is rejected just below.
                __confirmOrCancelDialogListener =
                        bundle.get("confirmOrCancelDialogListener") as CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener?
                if (__confirmOrCancelDialogListener == null) {
                    throw IllegalArgumentException("Argument \"confirmOrCancelDialogListener\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return CompanionProfileCompletionFragmentArgs(__confirmOrCancelDialogListener,
                    __mandatory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CompanionProfileCompletionFragmentArgs {
            val __mandatory : Boolean?
            if (savedStateHandle.contains("mandatory")) {
                // A present key with a null value is rejected because the flag is a non-null
                // Boolean. Only a missing key falls back to false.
                __mandatory = savedStateHandle["mandatory"]
                if (__mandatory == null) {
                    throw IllegalArgumentException("Argument \"mandatory\" of type boolean does not support null values")
                }
            } else {
                __mandatory = false
            }
            if (!savedStateHandle.contains("confirmOrCancelDialogListener")) {
                throw IllegalArgumentException("Required argument \"confirmOrCancelDialogListener\" is missing and does not have an android:defaultValue")
            }
            val __confirmOrCancelDialogListener : CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener?
            if (Parcelable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
                // Unlike `fromBundle`, no class loader is set here. The value is taken from the
                // handle as it was stored.
                __confirmOrCancelDialogListener =
                        savedStateHandle["confirmOrCancelDialogListener"]
                if (__confirmOrCancelDialogListener == null) {
                    throw IllegalArgumentException("Argument \"confirmOrCancelDialogListener\" is marked as non-null but was passed a null value")
                }
            } else {
                throw UnsupportedOperationException(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The listener comes first and the flag second, matching the constructor's parameter
            // order.
            return CompanionProfileCompletionFragmentArgs(__confirmOrCancelDialogListener,
                    __mandatory)
        }
    }
}
