/*
 * Holds a program's full state, including optional session tickets, prescription, assessments and
 * pause, along with its type string.
 */
package com.cyravex.program.models.local

data class ProgramDetails(
    val id: String,
    val name: String,
    val registerDate: Long,
    val startDate: Long?,
    val endDate: Long?,
    val organization: String?,
    val icon: String?,
    val state: ProgramState,
    val health: Boolean,
    val sessionTickets: SessionTickets?,
    val prescription: ProgramPrescription?,
    val initialAssessment: ProgramAssessment?,
    val finalAssessment: ProgramAssessment?,
    val pause: ProgramPause?,
    val hasInitialAssessment: Boolean,
    val hasFinalAssessment: Boolean,
    val type: String,
) {
    companion object

    /**
     * These checks ignore case, so "P2" and "p2" both make isP2 true, while any other type leaves
     * all three false.
     */
    val isP1: Boolean
        get() = type.lowercase() == "p1"
    val isP2: Boolean
        get() = type.lowercase() == "p2"
    val isP3: Boolean
        get() = type.lowercase() == "p3"
}
