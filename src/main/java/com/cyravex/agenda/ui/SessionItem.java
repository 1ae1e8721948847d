/*
 * Agenda row for one Session plus the isUpcomingMySession flag. The row's id is the session id,
 * while equality and the hash also take the flag into account.
 */
package com.cyravex.agenda.ui;

import com.cyravex.agenda.models.local.Session;
import kotlin.jvm.internal.Intrinsics;

public final class SessionItem extends AgendaItem
{
    public final String id;
    public final boolean isUpcomingMySession;
    public final Session session;
    
    public SessionItem(final Session session, final boolean isUpcomingMySession) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        this.isUpcomingMySession = isUpcomingMySession;
        // The id is read once here, so it keeps the value getId() returned at construction.
        this.id = this.session.getId();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionItem)) {
            return false;
        }
        final SessionItem sessionItem = (SessionItem)o;
        return Intrinsics.areEqual(this.session, sessionItem.session) && this.isUpcomingMySession == sessionItem.isUpcomingMySession;
    }
    
    @Override
    public String getItemId() {
        return this.id;
    }
    
    @Override
    public int hashCode() {
        final int hashCode = this.session.hashCode();
        final boolean isUpcomingMySession = this.isUpcomingMySession;
        int n;
        if ((n = (isUpcomingMySession ? 1 : 0)) != 0) {
            n = 1;
        }
        // The session hash is multiplied by 31 and the flag adds 1 or 0; a session hash of 10
        // gives 311 with the flag set and 310 without it.
        return hashCode * 31 + n;
    }
    
    @Override
    public String toString() {
        return "SessionItem(session=" + this.session + ", isUpcomingMySession=" + this.isUpcomingMySession + ")";
    }
}
