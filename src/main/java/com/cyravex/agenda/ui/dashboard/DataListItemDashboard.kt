/*
 * Wraps the dashboard's models in one sealed type so a single list can hold them together, each
 * case supplying an id and a span size for its cell.
 */
package com.cyravex.agenda.ui.dashboard

import com.cyravex.agenda.models.local.Assessment
import com.cyravex.agenda.models.local.Goal
import com.cyravex.agenda.models.local.ProgramDetails
import com.cyravex.agenda.models.local.SessionTickets

sealed class DataListItemDashboard {
    abstract val id: String
    abstract val spanSize: Int

    data class ProgramItem(val programDetails: ProgramDetails) : DataListItemDashboard() {
        override val id = programDetails.id
        override val spanSize = 1
    }

    data class GoalItem(val goal: Goal) : DataListItemDashboard() {
        /**
         * Fixed id, so every GoalItem shares it, unlike program and assessment items, which take
         * their model's id.
         */
        override val id = "goalItem"
        override val spanSize = 1
    }

    data class HealthContactItem(val contactUrl: String) : DataListItemDashboard() {
        override val id = "healthContactItem"
        /**
         * Spans two columns, while program and goal items always take one.
         */
        override val spanSize = 2
    }

    data class AssessmentItem(override val spanSize: Int, val assessment: Assessment) : DataListItemDashboard() {
        override val id = assessment.id
    }

    data class SessionTicketsItem(override val id: String, override val spanSize: Int, val sessionTickets: SessionTickets) : DataListItemDashboard()
}
