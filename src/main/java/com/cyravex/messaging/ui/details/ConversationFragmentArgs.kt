/*
 * Holds the conversation screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "id", "title" and "isGazette". Reading throws
 * IllegalArgumentException when a required key is absent or holds null, and uses false when the
 * flag's key is absent. Writing always puts all three keys, so reading back what was written gives
 * an equal object.
 */
package com.cyravex.messaging.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of ConversationFragment, under the keys of conversation_dest in main_navigation: "id"
 * and "title" are required, "isGazette" defaults to false.
 */
data class ConversationFragmentArgs(
    val id: String,
    val title: String,
    val isGazette: Boolean = false
) : NavArgs {
    /**
     * All three keys are written, isGazette even when it is false, so the reader never falls back
     * to its default for a written value.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("id", this.id)
        __result.putString("title", this.title)
        __result.putBoolean("isGazette", this.isGazette)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("id", this.id)
        __result.set("title", this.title)
        __result.set("isGazette", this.isGazette)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                // Both an absent "id" key and a present one holding null throw, so the constructor
                // never receives a null id.
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __isGazette : Boolean
            // A bundle without the key gives false, the same default the constructor uses.
            if (bundle.containsKey("isGazette")) {
                __isGazette = bundle.getBoolean("isGazette")
            } else {
                __isGazette = false
            }
            return ConversationFragmentArgs(__id, __title, __isGazette)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                // Indexing the handle reads the stored value as a String?, and the null check
                // below rejects a key that is present but empty of value.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, a present isGazette key holding null throws here instead of
            // giving false.
            val __isGazette : Boolean?
            if (savedStateHandle.contains("isGazette")) {
                __isGazette = savedStateHandle["isGazette"]
                if (__isGazette == null) {
                    throw IllegalArgumentException("Argument \"isGazette\" of type boolean does not support null values")
                }
            } else {
                __isGazette = false
            }
            return ConversationFragmentArgs(__id, __title, __isGazette)
        }
    }
}
