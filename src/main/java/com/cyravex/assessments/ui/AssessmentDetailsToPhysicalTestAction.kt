/*
 * Builds the navigation direction from the assessment details screen to the physical test screen,
 * carrying the chosen test type and the origin string. The navigation controller takes the
 * destination from actionId and the Bundle from arguments. The target screen reads the values back
 * under the keys "physicalTestType" and "comingFrom".
 */
package com.cyravex.assessments.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

data class AssessmentDetailsToPhysicalTestAction(
    val physicalTestType: PhysicalTestType,
    val comingFrom: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_assessment_details_to_physical_test

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The type check picks the Bundle method. A Parcelable type is stored with putParcelable
        // and a Serializable one with putSerializable. A type that is neither throws
        // UnsupportedOperationException as soon as arguments is read.
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
            val physicalTestType2 = this.physicalTestType
            bundle.putParcelable("physicalTestType", physicalTestType2 as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
                throw UnsupportedOperationException(
                    PhysicalTestType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("physicalTestType", this.physicalTestType as Serializable)
        }
        bundle.putString("comingFrom", this.comingFrom)
        return bundle
    }

    override fun toString(): String {
        return "ActionAssessmentDetailsToPhysicalTest(physicalTestType=" + physicalTestType + ", comingFrom=" + comingFrom + ")"
    }
}
