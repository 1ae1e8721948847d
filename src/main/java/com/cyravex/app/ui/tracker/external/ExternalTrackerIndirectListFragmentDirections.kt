/*
 * Builds NavDirections for the two navigation actions that leave the indirect tracker list screen.
 * Each one pairs an R.id action id with a Bundle of arguments. The outer constructor and both data
 * classes are private, so callers reach them only through the companion factories, which return
 * the plain NavDirections interface. Both bundles reuse the boolean key that
 * ExternalTrackerIndirectListFragmentArgs reads, so the automatic-registration flag crosses
 * screens unchanged.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.app.R

class ExternalTrackerIndirectListFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same flag compare equal.
     */
    private data class ActionGoToExternalTrackerIncompatibleDest(
        val externalTrackerIndirectBundleAutomaticRegistration : Boolean) : NavDirections {
        override val actionId: Int =
            R.id.action_go_to_external_tracker_incompatible_dest

        /**
         * A new Bundle is built on every read, so changing the returned bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration)
                return result
            }
    }

    private data class ActionGoToExternalTrackerIndirectExplanationDest(
        val externalTrackerIndirectBundleAutomaticRegistration : Boolean,
        val externalTrackerIndirectName : String) : NavDirections {
        override val actionId: Int =
            R.id.action_go_to_external_tracker_indirect_explanation_dest

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration)
                // The name is stored as a string under its own key, next to the shared boolean
                // flag.
                result.putString("external_tracker_indirect_name", this.externalTrackerIndirectName)
                return result
            }
    }

    companion object {
        fun actionGoToExternalTrackerIncompatibleDest(externalTrackerIndirectBundleAutomaticRegistration : Boolean):
                NavDirections = ActionGoToExternalTrackerIncompatibleDest(externalTrackerIndirectBundleAutomaticRegistration)

        fun actionGoToExternalTrackerIndirectExplanationDest(
            externalTrackerIndirectBundleAutomaticRegistration : Boolean,
            externalTrackerIndirectName : String): NavDirections =
            ActionGoToExternalTrackerIndirectExplanationDest(
                externalTrackerIndirectBundleAutomaticRegistration,
                externalTrackerIndirectName
            )

    }
}
