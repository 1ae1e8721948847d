/*
 * Supplies navigation directions for the profile screen, with one companion factory per action id,
 * each wrapping that id in an argument-free ActionOnlyNavDirections.
 */
package com.cyravex.profile.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.profile.R

/**
 * The private constructor blocks instances, so the factories are reached only through the
 * companion object.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds a new directions object, and it carries no bundle arguments.
         */
        fun actionEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_profile)

        fun actionChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.action_change_password)

        fun actionProfileTracker(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_tracker)

        fun actionEditPersonalContact(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_personal_contact)

        fun actionEditEmergencyContact(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_emergency_contact)
    }
}
