/*
 * Holds the one required questionnaireId navigation argument and writes it to a Bundle or a
 * SavedStateHandle under the key "questionnaireId". The companion factories read that key back and
 * throw IllegalArgumentException when it is absent or holds null. Every instance they return
 * therefore has a non-null id.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionnaireStartFragmentArgs(
    val questionnaireId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("questionnaireId", this.questionnaireId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireStartFragmentArgs {
            // Sets the class loader before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(QuestionnaireStartFragmentArgs::class.java.classLoader)
            val __questionnaireId : String?
            if (bundle.containsKey("questionnaireId")) {
                __questionnaireId = bundle.getString("questionnaireId")
                // containsKey is true for a key stored with a null value, so the value itself is
                // checked as well.
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireStartFragmentArgs(__questionnaireId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QuestionnaireStartFragmentArgs {
            val __questionnaireId : String?
            if (savedStateHandle.contains("questionnaireId")) {
                // Read as nullable, so a key saved with a null value reaches the null check below.
                __questionnaireId = savedStateHandle["questionnaireId"]
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireStartFragmentArgs(__questionnaireId)
        }
    }
}
