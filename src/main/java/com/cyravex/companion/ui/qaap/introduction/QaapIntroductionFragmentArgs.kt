/*
 * Carries the one required integer argument, testName, to the questionnaire introduction screen,
 * and converts it to and from a Bundle or a SavedStateHandle under the same key "testName". The
 * to-methods write that key. The from-methods read it back and throw IllegalArgumentException when
 * it is absent, so the writing and reading sides must use the same key string.
 */
package com.cyravex.companion.ui.qaap.introduction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the [QaapIntroductionFragment].
 */
data class QaapIntroductionFragmentArgs(
    val testName: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("testName", this.testName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["testName"] = this.testName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QaapIntroductionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = QaapIntroductionFragmentArgs::class.java.classLoader
            val __testName : Int
            // getInt returns 0 for a missing key, so containsKey is what tells an absent argument
            // apart from a real testName of 0.
            if (bundle.containsKey("testName")) {
                __testName = bundle.getInt("testName")
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return QaapIntroductionFragmentArgs(__testName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QaapIntroductionFragmentArgs {
            val __testName : Int?
            if (savedStateHandle.contains("testName")) {
                __testName = savedStateHandle["testName"]
                // The key can be present but mapped to null; that case is rejected instead of
                // falling back to a default.
                if (__testName == null) {
                    throw IllegalArgumentException("Argument \"testName\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"testName\" is missing and does not have an android:defaultValue")
            }
            return QaapIntroductionFragmentArgs(__testName)
        }
    }
}
