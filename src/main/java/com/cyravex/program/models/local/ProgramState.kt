/*
 * Lists the program lifecycle states and converts them to and from hyphenated API strings. Both
 * directions use one table and its inverse, so they stay consistent with each other.
 */
package com.cyravex.program.models.local

enum class ProgramState {
    WAITING_PROGRAM_START,
    WAITING_PRESCRIPTION,
    WAITING_INITIAL_ASSESSMENT,
    IN_PARTICIPATION,
    PAUSED,
    WAITING_FINAL_ASSESSMENT,
    FOLLOWING,
    EXITED,
    STOPPED;

    companion object {
        private val mapping = mapOf(
            "waiting-for-program-start" to WAITING_PROGRAM_START,
            "waiting-for-prescription" to WAITING_PRESCRIPTION,
            "waiting-for-initial-assessment" to WAITING_INITIAL_ASSESSMENT,
            "in-participation" to IN_PARTICIPATION,
            "paused" to PAUSED,
            "waiting-for-final-assessment" to WAITING_FINAL_ASSESSMENT,
            "following" to FOLLOWING,
            "exited" to EXITED,
            "stopped" to STOPPED
        )
        /**
         * Inverse of mapping, with one key per state because each constant appears in the table
         * exactly once.
         */
        private val reverseMapping = mapping.entries.associate { (k, v) -> v to k }
        /**
         * Null or empty input yields null, and so does any unknown or differently cased string
         * such as "Paused".
         */
        fun with(s: String?): ProgramState? {
            return if (s.isNullOrEmpty()) null
            else mapping[s]
        }

        fun with(value: ProgramState): String {
            return reverseMapping[value] ?: ""
        }
    }
}
