/*
 * Carries the three navigation arguments of the IPAQ results screen and moves them into and out of
 * a Bundle or a SavedStateHandle under the same keys: "results", "idTest" and "standalone".
 * toBundle and toSavedStateHandle write the fields. fromBundle and fromSavedStateHandle read them
 * back and fall back to null, null and false when a key is absent. How results is stored depends
 * on whether IPAQResults implements Parcelable or Serializable, which is checked at run time.
 */
package com.cyravex.companion.ui.ipaq.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyravex.companion.models.local.IPAQResults
import java.io.Serializable

/**
 * All fields have defaults, so a destination opened with no arguments still gets a usable
 * instance.
 */
data class IPAQResultsFragmentArgs(
    val results: IPAQResults? = null,
    val idTest: String? = null,
    val standalone: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, no "results" entry is written, and reading back
        // gives null.
        if (Parcelable::class.java.isAssignableFrom(IPAQResults::class.java)) {
            result.putParcelable("results", this.results as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IPAQResults::class.java)) {
            result.putSerializable("results", this.results as Serializable?)
        }

        // The key is written even when idTest is null, so readers find the key and return null for
        // it.
        result.putString("idTest", this.idTest)
        result.putBoolean("standalone", this.standalone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle, so both containers hold results in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(IPAQResults::class.java)) {
            result.set("results", this.results as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IPAQResults::class.java)) {
            result.set("results", this.results as Serializable?)
        }

        result.set("idTest", this.idTest)
        result.set("standalone", this.standalone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.cyravex.companion.ui.ipaq.results.IPAQResultsFragmentArgs {
            // Setting the class loader lets the results entry be rebuilt into this app's
            // IPAQResults class when it is read.
            bundle.classLoader = com.cyravex.companion.ui.ipaq.results.IPAQResultsFragmentArgs::class.java.classLoader
            val __results: IPAQResults?
            if (bundle.containsKey("results")) {
                // The exception is thrown only when the key is present and the type implements
                // neither interface. An absent key just yields null.
                if (!Parcelable::class.java.isAssignableFrom(IPAQResults::class.java) && !Serializable::class.java.isAssignableFrom(
                        IPAQResults::class.java
                    )
                ) {
                    throw UnsupportedOperationException(IPAQResults::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped lookup is cast to IPAQResults, so a stored value of another type
                // fails here with a ClassCastException.
                __results = bundle["results"] as IPAQResults?
            } else {
                __results = null
            }

            val __idTest: String?
            if (bundle.containsKey("idTest")) {
                __idTest = bundle.getString("idTest")
            } else {
                __idTest = null
            }

            val __standalone: Boolean
            if (bundle.containsKey("standalone")) {
                // getBoolean returns the stored flag. The else branch gives the same default,
                // false, that the constructor uses.
                __standalone = bundle.getBoolean("standalone")
            } else {
                __standalone = false
            }

            return com.cyravex.companion.ui.ipaq.results.IPAQResultsFragmentArgs(
                __results,
                __idTest,
                __standalone
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.cyravex.companion.ui.ipaq.results.IPAQResultsFragmentArgs {
            val __results: IPAQResults?
            if (savedStateHandle.contains("results")) {
                if (!Parcelable::class.java.isAssignableFrom(IPAQResults::class.java) && !Serializable::class.java.isAssignableFrom(
                        IPAQResults::class.java
                    )
                ) {
                    throw UnsupportedOperationException(IPAQResults::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __results = savedStateHandle.get<IPAQResults?>("results") as IPAQResults?
            } else {
                __results = null
            }

            val __idTest: String?
            if (savedStateHandle.contains("idTest")) {
                __idTest = savedStateHandle.get<String?>("idTest") as String?
            } else {
                __idTest = null
            }

            val __standalone: Boolean
            if (savedStateHandle.contains("standalone")) {
                // Unlike the Bundle path, an explicit null stored under "standalone" is rejected
                // instead of becoming false.
                __standalone = savedStateHandle.get<Boolean?>("standalone") as Boolean?
                    ?: throw IllegalArgumentException("Argument \"standalone\" of type boolean does not support null values")
            } else {
                __standalone = false
            }

            return com.cyravex.companion.ui.ipaq.results.IPAQResultsFragmentArgs(
                __results,
                __idTest,
                __standalone
            )
        }
    }
}
