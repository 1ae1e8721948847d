/*
 * Holds one session's details as an immutable value, with format and status already parsed into
 * enums and nullable fields for optional data.
 */
package com.cyravex.agenda.models.local

data class SessionDetails(
    val id: String,
    val title: String,
    val programIds: List<String>,
    val description: String?,
    val format: SessionFormat,
    val intensity: Intensity?,
    val tags: List<String>,
    val illustration: String,
    val registered: Boolean,
    val unregistrationsOpen: Boolean,
    val lastMinute: Boolean,
    val date: Long,
    val duration: Int,
    val placesRemaining: Int?,
    val attendees: List<String>,
    val sessionUrl: String?,
    val replayUrl: String?,
    val weeklyLimitReached: Boolean,
    val programLimitReached: Boolean,
    val status: SessionStatus,
    val attachments: List<SessionAttachment>,
    val requiresEmergencyInformation: Boolean,
    val requiresValidQaap: Boolean
) {
    /**
     * An empty companion lets extension functions, such as factories, be declared on
     * SessionDetails itself.
     */
    companion object
}
