/*
 * Parses a session's lifecycle state string into an enum; null, empty or unmatched strings give
 * null.
 */
package com.cyravex.agenda.models.local

enum class SessionStatus {
    UPCOMING,
    RUNNING,
    ENDED;

    companion object {
        private val mapping = mapOf(
            "upcoming" to UPCOMING,
            "running" to RUNNING,
            "ended" to ENDED
        )

        fun with(s: String?): SessionStatus? = if (s.isNullOrEmpty()) null else mapping[s]
    }
}
