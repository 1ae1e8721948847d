/*
 * Describes one navigation step to the session screen. b returns the fixed action id, and a packs
 * sessionId into a Bundle under the key "id". Equality and hashing look only at sessionId, because
 * actionId is the same for every instance.
 */
package com.cyravex.agenda.ui;

import android.os.Bundle;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAgendaDestToSessionFragment implements androidx.navigation.e0 {
    public final int actionId;
    public final String sessionId;

    public ActionAgendaDestToSessionFragment(String sessionId) {
        this.sessionId = sessionId;
        this.actionId = R.id.action_agenda_dest_to_sessionFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAgendaDestToSessionFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((ActionAgendaDestToSessionFragment) obj).sessionId);
    }

    /**
     * The id is read from R.id.action_agenda_dest_to_sessionFragment in the constructor, so
     * callers cannot choose another destination.
     */
    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.sessionId);
        return bundle;
    }

    /**
     * sessionId is not null-checked in the constructor. A null id is accepted by equals and by the
     * Bundle, but makes this call throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.compose.material.z.K(new StringBuilder("ActionAgendaDestToSessionFragment(id="), this.sessionId, ")");
    }
}
