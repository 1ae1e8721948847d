/*
 * Converts two required navigation arguments, an id string and an AssessmentType, between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both
 * values under the keys "id" and "assessmentType", and fromBundle and fromSavedStateHandle read
 * them back under the same keys, so those strings must stay identical in all four methods. A
 * run-time check on AssessmentType decides whether it is stored as Parcelable or as Serializable,
 * and the writers throw UnsupportedOperationException if it is neither. The readers throw
 * IllegalArgumentException when either key is missing or holds null, because neither argument has
 * a default.
 */
package com.cyravex.assessments.ui.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.assessments.models.local.AssessmentType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AssessmentResultsFragmentArgs(
        val id: String,
        val assessmentType: AssessmentType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
        // as Parcelable; a Kotlin enum implements Serializable and would take the second branch.
        if (Parcelable::class.java.isAssignableFrom(AssessmentType::class.java)) {
            // The cast is reached only after isAssignableFrom has succeeded, so the suppression
            // only silences the compile-time warning.
            @Suppress("CAST_NEVER_SUCCEEDS")
            val __assessmentType = this.assessmentType as Parcelable
            result.putParcelable("assessmentType", __assessmentType)
        } else if (Serializable::class.java.isAssignableFrom(AssessmentType::class.java)) {
            val __assessmentType = this.assessmentType as java.io.Serializable
            result.putSerializable("assessmentType", __assessmentType)
        } else {
            // Reached only when AssessmentType is neither Parcelable nor Serializable, so every
            // call fails the same way for such a type.
            throw UnsupportedOperationException(AssessmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle.set takes any value, yet the same type check runs here so both writers
        // accept and reject the same types.
        result.set("id", this.id)
        if (Parcelable::class.java.isAssignableFrom(AssessmentType::class.java)) {
            @Suppress("CAST_NEVER_SUCCEEDS")
            val __assessmentType = this.assessmentType as Parcelable
            result.set("assessmentType", __assessmentType)
        } else if (Serializable::class.java.isAssignableFrom(AssessmentType::class.java)) {
            val __assessmentType = this.assessmentType as java.io.Serializable
            result.set("assessmentType", __assessmentType)
        } else {
            throw UnsupportedOperationException(AssessmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssessmentResultsFragmentArgs {
            // Setting the class loader before any read lets the bundle find the app's
            // AssessmentType class when it unparcels values.
            bundle.classLoader = AssessmentResultsFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __assessmentType : AssessmentType?
            if (bundle.containsKey("assessmentType")) {
                if (Parcelable::class.java.isAssignableFrom(AssessmentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssessmentType::class.java)) {
                    // bundle.get returns an untyped value, so anything other than an
                    // AssessmentType stored under this key fails here with ClassCastException.
                    __assessmentType = bundle.get("assessmentType") as AssessmentType?
                } else {
                    throw UnsupportedOperationException(AssessmentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__assessmentType == null) {
                    throw IllegalArgumentException("Argument \"assessmentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assessmentType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null by the checks above, which every path either
            // passes or leaves by throwing.
            return AssessmentResultsFragmentArgs(__id, __assessmentType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssessmentResultsFragmentArgs {
            // Mirrors fromBundle step for step and reads the same keys, so a handle filled by
            // toSavedStateHandle reads back into an equal object.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __assessmentType : AssessmentType?
            if (savedStateHandle.contains("assessmentType")) {
                if (Parcelable::class.java.isAssignableFrom(AssessmentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssessmentType::class.java)) {
                    __assessmentType = savedStateHandle["assessmentType"]
                } else {
                    throw UnsupportedOperationException(AssessmentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__assessmentType == null) {
                    throw IllegalArgumentException("Argument \"assessmentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assessmentType\" is missing and does not have an android:defaultValue")
            }
            return AssessmentResultsFragmentArgs(__id, __assessmentType)
        }
    }
}
