/*
 * Carries the survey url between navigation destinations. toBundle writes it under "url" and
 * fromBundle reads it back, so fromBundle(toBundle()) yields an equal object.
 */
package com.cyravex.assessments.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of assessment_custom_survey_dest: the survey's "url".
 */
data class AssessmentCustomSurveyFragmentArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssessmentCustomSurveyFragmentArgs {
      // Set before any read so that values in the bundle unparcel with this module's class loader.
      bundle.setClassLoader(AssessmentCustomSurveyFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null both end in IllegalArgumentException, so a returned
      // object always has a non-null url.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return AssessmentCustomSurveyFragmentArgs(__url)
    }
  }
}
