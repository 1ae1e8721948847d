/*
 * Carries the five navigation arguments of WebViewFragment. It converts them to and from a Bundle
 * or SavedStateHandle under the plain keys url, isClosable, asAnonymous, clearCookie and
 * nativeBackEnabled. toBundle and toSavedStateHandle write every field. fromBundle and
 * fromSavedStateHandle require url and default each absent boolean to false. The readers differ on
 * nulls: getBoolean never yields null, while the handle throws when a boolean key is present but
 * holds null.
 */
package com.cyravex.app.ui.webview

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * url has no default, so it is the only argument both readers insist on.
 */
data class WebViewFragmentArgs(
    val url: String,
    val isClosable: Boolean = false,
    val asAnonymous: Boolean = false,
    val clearCookie: Boolean = false,
    val nativeBackEnabled: Boolean = false
) : NavArgs {
    /**
     * All five keys are written even when they hold defaults, so fromBundle(toBundle()) gives back
     * an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("isClosable", this.isClosable)
        result.putBoolean("asAnonymous", this.asAnonymous)
        result.putBoolean("clearCookie", this.clearCookie)
        result.putBoolean("nativeBackEnabled", this.nativeBackEnabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("isClosable", this.isClosable)
        result.set("asAnonymous", this.asAnonymous)
        result.set("clearCookie", this.clearCookie)
        result.set("nativeBackEnabled", this.nativeBackEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The loader is set before any read, so values in a bundle restored from a parcel are
            // unpacked with this class's loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            if (bundle.containsKey("url")) {
                val url : String?
                url = bundle.getString("url")
                // A url key holding null and a missing url key both throw, each with its own
                // message.
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    val isClosable : Boolean
                    // The guard only makes the default explicit, since getBoolean on an absent key
                    // already returns false.
                    isClosable = if (bundle.containsKey("isClosable")) {
                        bundle.getBoolean("isClosable")
                    } else {
                        false
                    }
                    val asAnonymous : Boolean
                    asAnonymous = if (bundle.containsKey("asAnonymous")) {
                        bundle.getBoolean("asAnonymous")
                    } else {
                        false
                    }
                    val clearCookie : Boolean
                    clearCookie = if (bundle.containsKey("clearCookie")) {
                        bundle.getBoolean("clearCookie")
                    } else {
                        false
                    }
                    val nativeBackEnabled : Boolean
                    nativeBackEnabled = if (bundle.containsKey("nativeBackEnabled")) {
                        bundle.getBoolean("nativeBackEnabled")
                    } else {
                        false
                    }
                    // Argument order must match the constructor; all four booleans share a type,
                    // so a swap would still compile.
                    return WebViewFragmentArgs(url, isClosable, asAnonymous, clearCookie, nativeBackEnabled)
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
            val url : String?
            if (savedStateHandle.contains("url")) {
                url = savedStateHandle["url"]
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val isClosable : Boolean
            isClosable = if (savedStateHandle.contains("isClosable")) {
                // The elvis operator throws only on a stored null; a missing key never reaches
                // this line.
                savedStateHandle["isClosable"] ?: throw IllegalArgumentException("Argument \"isClosable\" of type boolean does not support null values")
            } else {
                false
            }
            val asAnonymous : Boolean
            asAnonymous = if (savedStateHandle.contains("asAnonymous")) {
                savedStateHandle["asAnonymous"] ?: throw IllegalArgumentException("Argument \"asAnonymous\" of type boolean does not support null values")
            } else {
                false
            }
            val clearCookie : Boolean
            clearCookie = if (savedStateHandle.contains("clearCookie")) {
                savedStateHandle["clearCookie"] ?: throw IllegalArgumentException("Argument \"clearCookie\" of type boolean does not support null values")
            } else {
                false
            }
            val nativeBackEnabled : Boolean
            nativeBackEnabled = if (savedStateHandle.contains("nativeBackEnabled")) {
                savedStateHandle["nativeBackEnabled"] ?: throw IllegalArgumentException("Argument \"nativeBackEnabled\" of type boolean does not support null values")
            } else {
                false
            }
            // url is smart-cast to String here because every path that reaches this line has
            // checked it is non-null.
            return WebViewFragmentArgs(url, isClosable, asAnonymous, clearCookie, nativeBackEnabled)
        }
    }
}
