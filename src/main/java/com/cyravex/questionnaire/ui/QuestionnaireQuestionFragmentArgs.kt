/*
 * Holds the question screen's questionId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "questionId". When reading, a missing key becomes an empty
 * string, while a key present with a null value throws IllegalArgumentException. After reading, an
 * absent id and an empty one look the same.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class QuestionnaireQuestionFragmentArgs(
  val questionId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("questionId", this.questionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("questionId", this.questionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuestionnaireQuestionFragmentArgs {
      // The bundle gets this class's class loader before any value is read from it.
      bundle.setClassLoader(QuestionnaireQuestionFragmentArgs::class.java.classLoader)
      val __questionId : String?
      if (bundle.containsKey("questionId")) {
        __questionId = bundle.getString("questionId")
        if (__questionId == null) {
          throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __questionId = ""
      }
      return QuestionnaireQuestionFragmentArgs(__questionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QuestionnaireQuestionFragmentArgs {
      val __questionId : String?
      if (savedStateHandle.contains("questionId")) {
        __questionId = savedStateHandle["questionId"]
        if (__questionId == null) {
          throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value")
        }
      } else {
        __questionId = ""
      }
      return QuestionnaireQuestionFragmentArgs(__questionId)
    }
  }
}
