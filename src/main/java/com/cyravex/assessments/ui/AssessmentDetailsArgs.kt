/*
 * Carries the assessment id between navigation destinations. toBundle writes it under "id" and
 * fromBundle reads it back, so fromBundle(toBundle()) yields an equal object.
 */
package com.cyravex.assessments.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of assessment_details_dest: the assessment's "id", as the check-up action and the
 * home shortcut's deep link pass it.
 */
data class AssessmentDetailsArgs(
  val id: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssessmentDetailsArgs {
      // Set before any read so that values in the bundle unparcel with this module's class loader.
      bundle.setClassLoader(AssessmentDetailsArgs::class.java.classLoader)
      // A missing key and a key holding null both end in IllegalArgumentException, so a returned
      // object always has a non-null id.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return AssessmentDetailsArgs(__id)
    }
  }
}
