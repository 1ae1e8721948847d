/*
 * Carries the three arguments of the Garnier results screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "results", "idTest" and "standalone". The two writers and
 * the two readers must use the same keys, so renaming one means changing all four methods. A key
 * that is missing on read falls back to the constructor default: null, null and false.
 */
package com.cyravex.companion.ui.garnier.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.companion.models.local.GarnierResults
import java.io.Serializable

/**
 * The defaults here are the same values the readers use when a key is absent, so changing one
 * means changing the other.
 */
data class GarnierResultsFragmentArgs(
    val results: GarnierResults? = null,
    val idTest: String? = null,
    val standalone: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the value, so a null results still takes the
        // Parcelable branch and writes a null entry. If GarnierResults were neither type, no
        // "results" key would be written, and reading would then give null.
        if (Parcelable::class.java.isAssignableFrom(GarnierResults::class.java)) {
            result.putParcelable("results", this.results as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GarnierResults::class.java)) {
            result.putSerializable("results", this.results as Serializable?)
        }
        // A null idTest is still written, so the key exists and reads back as null.
        result.putString("idTest", this.idTest)
        result.putBoolean("standalone", this.standalone)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GarnierResults::class.java)) {
            // The same class check as in toBundle picks the cast, so both forms of the arguments
            // store results the same way.
            result.set("results", this.results as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GarnierResults::class.java)) {
            result.set("results", this.results as Serializable?)
        }
        result.set("idTest", this.idTest)
        result.set("standalone", this.standalone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarnierResultsFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild GarnierResults from
            // its parcel.
            bundle.classLoader = GarnierResultsFragmentArgs::class.java.classLoader
            val __results : GarnierResults?
            if (bundle.containsKey("results")) {
                // A "results" key that is present is rejected with UnsupportedOperationException
                // when GarnierResults is neither Parcelable nor Serializable, rather than being
                // ignored.
                if (Parcelable::class.java.isAssignableFrom(GarnierResults::class.java) ||
                        Serializable::class.java.isAssignableFrom(GarnierResults::class.java)) {
                    __results = bundle.get("results") as GarnierResults?
                } else {
                    throw UnsupportedOperationException(GarnierResults::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __results = null
            }
            val __idTest : String?
            if (bundle.containsKey("idTest")) {
                __idTest = bundle.getString("idTest")
            } else {
                __idTest = null
            }
            val __standalone : Boolean
            // A missing key gives false, the same default as the constructor, so older bundles
            // without the flag still load.
            if (bundle.containsKey("standalone")) {
                __standalone = bundle.getBoolean("standalone")
            } else {
                __standalone = false
            }
            return GarnierResultsFragmentArgs(__results, __idTest, __standalone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GarnierResultsFragmentArgs {
            val __results : GarnierResults?
            if (savedStateHandle.contains("results")) {
                if (Parcelable::class.java.isAssignableFrom(GarnierResults::class.java) ||
                        Serializable::class.java.isAssignableFrom(GarnierResults::class.java)) {
                    __results = savedStateHandle.get<GarnierResults?>("results")
                } else {
                    throw UnsupportedOperationException(GarnierResults::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __results = null
            }
            val __idTest : String?
            if (savedStateHandle.contains("idTest")) {
                __idTest = savedStateHandle.get<String?>("idTest")
            } else {
                __idTest = null
            }
            // This is nullable because a SavedStateHandle can hold a null under the key, which a
            // Bundle boolean cannot.
            val __standalone : Boolean?
            if (savedStateHandle.contains("standalone")) {
                __standalone = savedStateHandle.get<Boolean?>("standalone")
                // A key that is present but holds null is rejected instead of falling back to
                // false, unlike a missing key.
                if (__standalone == null) {
                    throw IllegalArgumentException("Argument \"standalone\" of type boolean does not support null values")
                }
            } else {
                __standalone = false
            }
            return GarnierResultsFragmentArgs(__results, __idTest, __standalone)
        }
    }
}
