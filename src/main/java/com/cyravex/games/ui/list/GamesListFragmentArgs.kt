/*
 * Carries a single gameCode string to the games list screen, converting it to and from a Bundle or
 * a SavedStateHandle under the key "gameCode". Both readers fall back to an empty string when the
 * key is absent and throw IllegalArgumentException when the key is present but holds null.
 */
package com.cyravex.games.ui.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GamesListFragmentArgs(
    val gameCode : String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gameCode", this.gameCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["gameCode"] = this.gameCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamesListFragmentArgs {
            bundle.setClassLoader(GamesListFragmentArgs::class.java.classLoader)
            val __gameCode : String
            if (bundle.containsKey("gameCode")) {
                __gameCode = bundle.getString("gameCode") ?:
                        throw IllegalArgumentException("Argument \"gameCode\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key yields the same empty default as the constructor, so a bundle
                // without gameCode still produces valid args.
                __gameCode = ""
            }
            return GamesListFragmentArgs(__gameCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GamesListFragmentArgs {
            val __gameCode : String?
            if (savedStateHandle.contains("gameCode")) {
                __gameCode = savedStateHandle["gameCode"]
                // Presence of the key is not enough: a stored null is rejected, unlike a missing
                // key.
                if (__gameCode == null) {
                    throw IllegalArgumentException("Argument \"gameCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __gameCode = ""
            }
            return GamesListFragmentArgs(__gameCode)
        }
    }
}
