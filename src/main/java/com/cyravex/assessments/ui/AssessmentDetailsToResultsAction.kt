/*
 * Builds the navigation direction from assessment details to the results screen, putting the
 * assessment id under "id" and its type under "assessmentType". The results fragment reads them
 * back as args.id and args.assessmentType, so these keys must match its declared arguments.
 */
package com.cyravex.assessments.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.assessments.models.local.AssessmentType
import java.io.Serializable

data class AssessmentDetailsToResultsAction(
    val assessmentId: String,
    val assessmentType: AssessmentType,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_assessment_details_dest_to_assessmentResultsFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("id", this.assessmentId)
        // The storage call depends on whether AssessmentType is Parcelable or Serializable. If it
        // is neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AssessmentType::class.java)) {
            val assessmentType2 = this.assessmentType
            bundle.putParcelable("assessmentType", assessmentType2 as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AssessmentType::class.java)) {
                throw UnsupportedOperationException(
                    AssessmentType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("assessmentType", this.assessmentType as Serializable)
        }
        return bundle
    }

    override fun toString(): String {
        return "ActionAssessmentDetailsDestToAssessmentResultsFragment(id=" + assessmentId + ", assessmentType=" + assessmentType + ")"
    }
}
