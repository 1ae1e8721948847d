/*
 * Moves the one required AccessCodeDetails argument into and out of a Bundle or a
 * SavedStateHandle, always under the key "accessCodeDetails". The two to-methods write the value
 * and the two from-methods read it back, so both sides must keep that key. Each branch checks the
 * AccessCodeDetails class at runtime, tries Parcelable before Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reads throw IllegalArgumentException
 * when the key is absent or holds null, so a built instance always has a non-null value.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.onboarding.models.local.AccessCodeDetails
import java.io.Serializable

data class RegisterStartFragmentArgs(
    val accessCodeDetails: AccessCodeDetails
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
            result.putParcelable("accessCodeDetails", this.accessCodeDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
            result.putSerializable("accessCodeDetails", this.accessCodeDetails as Serializable)
        } else {
            // The test is on the class, not the instance, so this throws for every value if
            // AccessCodeDetails implements neither interface.
            throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
            result.set("accessCodeDetails", this.accessCodeDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
            result.set("accessCodeDetails", this.accessCodeDetails as Serializable)
        } else {
            throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterStartFragmentArgs {
            // Android needs the app's class loader on the Bundle to unmarshal a custom Parcelable
            // such as AccessCodeDetails.
            bundle.classLoader = RegisterStartFragmentArgs::class.java.classLoader
            val __accessCodeDetails : AccessCodeDetails?
            if (bundle.containsKey("accessCodeDetails")) {
                if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
                    // The nullable cast lets a stored null reach the check below; a value of some
                    // other type fails here with ClassCastException.
                    __accessCodeDetails =
                        bundle.get("accessCodeDetails") as AccessCodeDetails?
                } else {
                    throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, which gets a different error from an
                // absent key.
                if (__accessCodeDetails == null) {
                    throw IllegalArgumentException("Argument \"accessCodeDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so a caller that forgets the argument fails here rather
                // than getting an empty value.
                throw IllegalArgumentException("Required argument \"accessCodeDetails\" is missing and does not have an android:defaultValue")
            }
            return RegisterStartFragmentArgs(__accessCodeDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterStartFragmentArgs {
            val __accessCodeDetails : AccessCodeDetails?
            if (savedStateHandle.contains("accessCodeDetails")) {
                if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __accessCodeDetails =
                        savedStateHandle.get<AccessCodeDetails?>("accessCodeDetails")
                } else {
                    throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accessCodeDetails == null) {
                    throw IllegalArgumentException("Argument \"accessCodeDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessCodeDetails\" is missing and does not have an android:defaultValue")
            }
            return RegisterStartFragmentArgs(__accessCodeDetails)
        }
    }
}
