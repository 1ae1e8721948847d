/*
 * Compares AgendaItem pairs through a shared singleton. v checks full equality, and w checks only
 * whether getItemId matches. An item whose id stays the same but whose content changes therefore
 * passes w and fails v.
 */
package com.cyravex.agenda.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaItemDiffCallback extends com.google.firebase.b {
    public static final AgendaItemDiffCallback instance = new AgendaItemDiffCallback();

    @Override
    public final boolean v(Object obj, Object obj2) {
        return Intrinsics.areEqual((AgendaItem) obj, (AgendaItem) obj2);
    }

    @Override
    public final boolean w(Object obj, Object obj2) {
        AgendaItem agendaItem = (AgendaItem) obj;
        AgendaItem otherAgendaItem = (AgendaItem) obj2;
        return Intrinsics.areEqual(agendaItem.getItemId(), otherAgendaItem.getItemId());
    }
}
