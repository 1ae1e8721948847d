/*
 * Navigation directions for the global physical home action. The public constructor always sets
 * needToPop to true. The arguments getter writes needToPop, physicalTestType and comingFrom into a
 * fresh Bundle on each read.
 */
package com.cyravex.companion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

/**
 * The constructor taking needToPop is private, so outside callers cannot pass false.
 */
data class ActionGlobalPhysicalHome private constructor(
    val physicalTestType: PhysicalTestType,
    val needToPop: Boolean,
    val comingFrom: String
) : NavDirections {
    constructor(physicalTestType: PhysicalTestType, comingFrom: String) : this(physicalTestType, true, comingFrom)

    override val actionId = R.id.action_global_physical_home

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("needToPop", this.needToPop)
            // The branch is chosen from PhysicalTestType's class. A type implementing neither
            // interface throws here, after needToPop has already been put into the discarded
            // Bundle.
            if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
                result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
                result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PhysicalTestType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("comingFrom", this.comingFrom)
            return result
        }
}
