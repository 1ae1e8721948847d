/*
 * Bundles programs, an optional goal, session tickets, assessments and a nullable contact URL.
 */
package com.cyravex.agenda.models.local

data class Dashboard(
    val programs: List<ProgramDetails>,
    val goal: Goal?,
    val sessionTickets: List<SessionTickets>,
    val assessments: List<Assessment>,
    val contactUrl: String?
) {
    companion object
}
