/*
 * Carries one required questionnaireId string as a navigation argument and converts it to and from
 * a Bundle or a SavedStateHandle under the same "questionnaireId" key. The to-methods write that
 * key into a new container. The companion's from-methods read it back and throw
 * IllegalArgumentException when the key is missing or its value is null, so every instance they
 * return holds a non-null id.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionnaireDialogFragmentArgs(
  val questionnaireId: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("questionnaireId", this.questionnaireId)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QuestionnaireDialogFragmentArgs {
            // The bundle's class loader is set to this class's own before any value is read from
            // it.
            bundle.classLoader = QuestionnaireDialogFragmentArgs::class.java.classLoader
            val __questionnaireId : String?
            if (bundle.containsKey("questionnaireId")) {
                __questionnaireId = bundle.getString("questionnaireId")
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireDialogFragmentArgs(__questionnaireId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QuestionnaireDialogFragmentArgs {
            val __questionnaireId : String?
            if (savedStateHandle.contains("questionnaireId")) {
                // The type of the read is taken from the declared String? variable.
                __questionnaireId = savedStateHandle["questionnaireId"]
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireDialogFragmentArgs(__questionnaireId)
        }
    }
}
