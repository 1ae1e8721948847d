/*
 * Builds the three navigation actions that leave the assessment details screen, each pairing a
 * generated action id with a Bundle of its arguments. The class and its nested data classes are
 * private, so the companion's factory functions are the only way to get instances, and callers see
 * them only as NavDirections. Every read of arguments builds a fresh Bundle, keyed by the same
 * names as the constructor parameters.
 */
package com.cyravex.assessments.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.assessments.R
import com.cyravex.assessments.models.local.AssessmentType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and acts only as a namespace for
 * the companion factories.
 */
class AssessmentDetailsFragmentDirections private constructor() {
  private data class ActionAssessmentDetailsDestToAssessmentCustomSurveyDest(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_assessment_details_dest_to_assessment_custom_survey_dest

    /**
     * A new Bundle is created on each access, so a caller that changes the returned Bundle does
     * not affect the action.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  private data class ActionAssessmentDetailsToCompanionDest(
    val testToRedirect: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_assessment_details_to_companion_dest

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("testToRedirect", this.testToRedirect)
      return result
    }
  }

  private data class ActionAssessmentDetailsDestToAssessmentResultsFragment(
    val id: String,
    val assessmentType: AssessmentType
  ) : NavDirections {
    override val actionId: Int = R.id.action_assessment_details_dest_to_assessmentResultsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("id", this.id)
      // Parcelable is checked before Serializable. A Kotlin enum that is not Parcelable falls into
      // the Serializable branch, because java.lang.Enum implements Serializable. Any other type
      // throws, but only when arguments is read, not when the directions object is built.
      if (Parcelable::class.java.isAssignableFrom(AssessmentType::class.java)) {
        result.putParcelable("assessmentType", this.assessmentType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AssessmentType::class.java)) {
        result.putSerializable("assessmentType", this.assessmentType as Serializable)
      } else {
        throw UnsupportedOperationException(AssessmentType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionAssessmentDetailsDestToAssessmentCustomSurveyDest(url: String): NavDirections
        = ActionAssessmentDetailsDestToAssessmentCustomSurveyDest(url)

    public fun actionAssessmentDetailsToCompanionDest(testToRedirect: Int): NavDirections =
        ActionAssessmentDetailsToCompanionDest(testToRedirect)

    public fun actionAssessmentDetailsDestToAssessmentResultsFragment(id: String,
        assessmentType: AssessmentType): NavDirections =
        ActionAssessmentDetailsDestToAssessmentResultsFragment(id, assessmentType)
  }
}
