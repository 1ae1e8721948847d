/*
 * Builds the navigation action from the dashboard to the assessment destination, carrying one
 * string argument.
 */
package com.cyravex.agenda.ui.dashboard

import android.os.Bundle

import androidx.navigation.NavDirections

import com.cyravex.agenda.R

class DashboardFragmentDirections private constructor() {

    private data class ActionDashboardToAssessmentDest(val id: String) : NavDirections {
        override val actionId: Int = R.id.action_dashboard_to_assessment_dest

        override val arguments: Bundle get() = Bundle().apply {
            // The key "id" has to match the argument name the assessment destination reads.
            putString("id", id)
        }
    }

    companion object {

        fun actionDashboardToAssessmentDest(id: String): NavDirections =
            ActionDashboardToAssessmentDest(id)
    }
}
