/*
 * Packs a physical test type and an origin string into the argument Bundle for the navigation
 * action R.id.action_checklist. A fresh Bundle is built each time the arguments are read, and the
 * storage method for the test type is picked by checking its class at runtime.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

data class ActionChecklistDirections(
    val physicalTestType: PhysicalTestType,
    val comingFrom: String,
) : NavDirections {
    override val actionId: Int = R.id.action_checklist

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first; a Kotlin enum that is not Parcelable falls through to
            // putSerializable, since every enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
                bundle.putParcelable("physicalTestType", physicalTestType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
                bundle.putSerializable("physicalTestType", physicalTestType as Serializable)
            } else {
                // Reached only when the type implements neither interface, and then on every read
                // of arguments rather than at construction.
                throw UnsupportedOperationException(
                    PhysicalTestType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The keys here must match the argument names the destination reads its arguments by.
            bundle.putString("comingFrom", this.comingFrom)
            return bundle
        }

    override fun toString(): String =
        "ActionChecklist(physicalTestType=$physicalTestType, comingFrom=$comingFrom)"
}
