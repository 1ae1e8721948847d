/*
 * Describes the navigation from the home screen to the up presentation destination and carries one
 * ProgramEligibility as its argument. The navigation controller reads actionId to find the
 * destination and reads arguments to get the Bundle. Equality and hashing depend only on
 * programEligibility, so two instances holding equal eligibility values compare equal.
 */
package com.cyravex.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.up.models.local.ProgramEligibility
import java.io.Serializable

class ActionHomeToUpPresentationNavigation(
    val programEligibility: ProgramEligibility
) : NavDirections {
    override val actionId: Int = R.id.action_home_to_up_presentation_navigation

    /**
     * A new Bundle is built on every read, under the key "programEligibility", and the destination
     * must read it back under that same key.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check looks at the declared class, not the runtime object, so every instance
            // takes the same branch. Parcelable wins when the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ProgramEligibility::class.java)) {
                bundle.putParcelable("programEligibility", this.programEligibility as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProgramEligibility::class.java)) {
                bundle.putSerializable("programEligibility", this.programEligibility as Serializable)
            } else {
                // This is reached only if ProgramEligibility implements neither interface, and the
                // error appears when arguments is read, not when the action is built.
                throw UnsupportedOperationException(
                    ProgramEligibility::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToUpPresentationNavigation) return false
        return programEligibility == other.programEligibility
    }

    override fun hashCode(): Int = programEligibility.hashCode()

    override fun toString(): String =
        "ActionHomeToUpPresentationNavigation(programEligibility=$programEligibility)"
}
