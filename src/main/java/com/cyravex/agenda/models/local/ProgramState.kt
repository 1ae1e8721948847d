/*
 * Enumerates program participation states and converts hyphenated string codes into them through a
 * private lookup map.
 */
package com.cyravex.agenda.models.local

enum class ProgramState {
    WAITING_PROGRAM_START,
    WAITING_PRESCRIPTION,
    WAITING_INITIAL_ASSESSMENT,
    IN_PARTICIPATION,
    WAITING_FINAL_ASSESSMENT,
    FOLLOWING,
    EXITED,
    STOPPED,
    ;

    companion object {

        /**
         * Keys are exact hyphenated codes, and lookup is case-sensitive, so "Following" yields
         * null.
         */
        private val mapping = mapOf(
            "waiting-for-program-start" to WAITING_PROGRAM_START,
            "waiting-for-prescription" to WAITING_PRESCRIPTION,
            "waiting-for-initial-assessment" to WAITING_INITIAL_ASSESSMENT,
            "in-participation" to IN_PARTICIPATION,
            "waiting-for-final-assessment" to WAITING_FINAL_ASSESSMENT,
            "following" to FOLLOWING,
            "exited" to EXITED,
            "stopped" to STOPPED,
        )

        fun with(value: String?): ProgramState? {
            // Null or empty input short-circuits to null, and any unknown code also returns null
            // because the map lookup misses.
            return value.takeIf { !it.isNullOrEmpty() }?.let {
                mapping[value]
            }
        }
    }
}
