/*
 * Immutable pair of start and end timestamps that describes one program pause.
 */
package com.cyravex.program.models.local

data class ProgramPause(val startDate: Long, val endDate: Long) {
    companion object
}
