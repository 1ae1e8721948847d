/*
 * Agenda session with registration, capacity, last-minute and replay flags and a Long date.
 */
package com.cyravex.agenda.models.local

data class Session(
	val id: String,
	val title: String,
	val format: SessionFormat,
	val illustration: String,
	val registered: Boolean,
	val full: Boolean,
	val lastMinute: Boolean,
	val replayAvailable: Boolean,
	val date: Long,
) {
	companion object
}
