/*
 * Describes the navigation from home to the spotted-user flow, carrying a ProgramEligibility in
 * the arguments Bundle under the key "programEligibility".
 */
package com.cyravex.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.up.models.local.ProgramEligibility
import java.io.Serializable

data class ActionHomeToSpottedUserNavigation(
    val programEligibility: ProgramEligibility,
) : NavDirections {
    override val actionId: Int = R.id.action_home_to_spotted_user_navigation

    /**
     * Because this is a getter, every read builds and returns a new Bundle rather than a cached
     * one.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // Parcelable is tried before Serializable, so a class that implements both is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ProgramEligibility::class.java)) {
                bundle.putParcelable(
                    "programEligibility",
                    programEligibility as Parcelable,
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    ProgramEligibility::class.java,
                )
            ) {
                bundle.putSerializable(
                    "programEligibility",
                    programEligibility as Serializable,
                )
            } else {
                // Reached only if ProgramEligibility implements neither interface, and then every
                // read of arguments throws.
                throw UnsupportedOperationException(
                    ProgramEligibility::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }

            return bundle
        }
}
