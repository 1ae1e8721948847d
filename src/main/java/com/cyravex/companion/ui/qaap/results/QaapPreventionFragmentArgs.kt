/*
 * Holds the one required IntArray argument, questionsIndexes, and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. Both readers throw IllegalArgumentException when the
 * key is absent or its value is null, so a built instance always holds a non-null array.
 */
package com.cyravex.companion.ui.qaap.results

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class holding an IntArray, its equals and hashCode compare the array reference, not
 * the array contents.
 */
data class QaapPreventionFragmentArgs(
  val questionsIndexes: IntArray
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putIntArray("questionsIndexes", this.questionsIndexes)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("questionsIndexes", this.questionsIndexes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QaapPreventionFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(QaapPreventionFragmentArgs::class.java.classLoader)
      val __questionsIndexes : IntArray?
      if (bundle.containsKey("questionsIndexes")) {
        __questionsIndexes = bundle.getIntArray("questionsIndexes")
        if (__questionsIndexes == null) {
          throw IllegalArgumentException("Argument \"questionsIndexes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionsIndexes\" is missing and does not have an android:defaultValue")
      }
      return QaapPreventionFragmentArgs(__questionsIndexes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QaapPreventionFragmentArgs {
      val __questionsIndexes : IntArray?
      if (savedStateHandle.contains("questionsIndexes")) {
        __questionsIndexes = savedStateHandle["questionsIndexes"]
        if (__questionsIndexes == null) {
          throw IllegalArgumentException("Argument \"questionsIndexes\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionsIndexes\" is missing and does not have an android:defaultValue")
      }
      return QaapPreventionFragmentArgs(__questionsIndexes)
    }
  }
}
