/*
 * Navigation directions for the action from checkup to a physical test. The test type and the
 * caller tag are held as fields, and a new argument Bundle is built from them each time arguments
 * is read.
 */
package com.cyravex.checkup.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

data class ActionCheckupToPhysicaltest(
    val physicalTestType: PhysicalTestType,
    val comingFrom: String
) : NavDirections {
    override val actionId = R.id.action_checkup_to_physicaltest

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the value, so every instance takes the
            // same branch. A type that is neither Parcelable nor Serializable throws only when
            // arguments is read, not at construction.
            if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
                result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
                result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
            } else {
                throw UnsupportedOperationException(PhysicalTestType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("comingFrom", this.comingFrom)
            return result
        }
}
