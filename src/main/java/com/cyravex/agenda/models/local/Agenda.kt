/*
 * Immutable agenda state: programs, calendar rows of sessions, and registered sessions split into
 * past and future.
 */
package com.cyravex.agenda.models.local

data class Agenda(
	val canAddProgram: Boolean,
	val programs: List<com.cyravex.agenda.models.local.Program>,
	val calendar: List<List<Session>>,
	val passedRegistered: List<Session>,
	val futureRegistered: List<Session>,
	val contactUrl: String?,
) {
	companion object
}
