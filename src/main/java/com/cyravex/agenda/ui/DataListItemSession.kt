/*
 * Row types for a session list; every row exposes an id, taken from the session for session rows
 * and from the title for headers.
 */
package com.cyravex.agenda.ui

import com.cyravex.agenda.models.local.Session

sealed class DataListItemSession {
    abstract val id: String

    data class SessionItem(val session: Session, val isUpcomingMySession: Boolean = false) :
        DataListItemSession() {
        override val id: String = session.id
    }

    data class HeaderItem(val title: String) : DataListItemSession() {
        /**
         * Two headers with equal titles get the same id.
         */
        override val id: String = title
    }
}
