/*
 * Names the three display states for the agenda, carrying no data.
 */
package com.cyravex.agenda.models.local

enum class AgendaDisplayMode {
    ADD_PROGRAM,
    WAITING_FOR_PRESCRIPTION,
    SESSIONS_LIST,
}
