/*
 * Converts the end-of-test screen's two required arguments, testData and comingFrom, between a
 * typed object and either a navigation Bundle or a SavedStateHandle. The writers store both values
 * under the fixed keys "testData" and "comingFrom", and the readers look up the same keys. The
 * readers throw IllegalArgumentException when either key is absent or holds null. The test data
 * goes in as Parcelable when its class implements that interface, or as Serializable otherwise. A
 * class implementing neither makes the conversions throw UnsupportedOperationException.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.companion.models.local.SitToStandTestData
import java.io.Serializable

data class SitToStandEndTestFragmentArgs(
    val testData: SitToStandTestData,
    val comingFrom: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the runtime instance, so every call takes
        // the same branch. Parcelable is tried first, so a class that implements both interfaces
        // is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
            result.putParcelable("testData", this.testData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
            result.putSerializable("testData", this.testData as Serializable)
        } else {
            throw UnsupportedOperationException(SitToStandTestData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // comingFrom is written only after the testData branch. An unsupported testData type
        // therefore throws before any bundle is returned.
        result.putString("comingFrom", this.comingFrom)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same type selection as toBundle, so a handle built here holds the same
        // keys and value kinds as the bundle.
        if (Parcelable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
            result.set("testData", this.testData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
            result.set("testData", this.testData as Serializable)
        } else {
            throw UnsupportedOperationException(SitToStandTestData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("comingFrom", this.comingFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SitToStandEndTestFragmentArgs {
            // The class loader is set before any read so that a parcelled SitToStandTestData,
            // which is an app class, can be rebuilt from the bundle.
            bundle.setClassLoader(SitToStandEndTestFragmentArgs::class.java.classLoader)
            val __testData : SitToStandTestData?
            if (bundle.containsKey("testData")) {
                if (Parcelable::class.java.isAssignableFrom(SitToStandTestData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
                    // Bundle.get returns the stored object whichever way it was written, so one
                    // cast covers both the Parcelable and the Serializable case.
                    __testData = bundle.get("testData") as SitToStandTestData?
                } else {
                    throw UnsupportedOperationException(SitToStandTestData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected the same way as a missing
                // key, because testData is non-null in this class.
                if (__testData == null) {
                    throw IllegalArgumentException(
                            "Argument \"testData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testData\" is missing and does not have an android:defaultValue")
            }
            val __comingFrom : String?
            if (bundle.containsKey("comingFrom")) {
                // getString also yields null when the key holds a non-String value, so a value of
                // the wrong type fails here as well.
                __comingFrom = bundle.getString("comingFrom")
                if (__comingFrom == null) {
                    throw IllegalArgumentException(
                            "Argument \"comingFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            return SitToStandEndTestFragmentArgs(__testData, __comingFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SitToStandEndTestFragmentArgs {
            val __testData : SitToStandTestData?
            if (savedStateHandle.contains("testData")) {
                if (Parcelable::class.java.isAssignableFrom(SitToStandTestData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
                    // The read is typed by the declared variable, so there is no separate
                    // Parcelable or Serializable read path.
                    __testData = savedStateHandle["testData"]
                } else {
                    throw UnsupportedOperationException(SitToStandTestData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__testData == null) {
                    throw IllegalArgumentException(
                            "Argument \"testData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testData\" is missing and does not have an android:defaultValue")
            }
            val __comingFrom : String?
            if (savedStateHandle.contains("comingFrom")) {
                __comingFrom = savedStateHandle["comingFrom"]
                if (__comingFrom == null) {
                    throw IllegalArgumentException(
                            "Argument \"comingFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue")
            }
            // The build is reached only when both values passed their checks, so the non-null
            // constructor parameters always hold.
            return SitToStandEndTestFragmentArgs(__testData, __comingFrom)
        }
    }
}
