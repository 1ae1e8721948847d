package com.cyravex.agenda.ui;

import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class AgendaItemDiffCallback extends com.google.firebase.b {
    public static final AgendaItemDiffCallback instance = new AgendaItemDiffCallback();

    @Override
    public final boolean v(Object obj, Object obj2) {
        return SharedHelpers.equalsNullSafe((AgendaItem) obj, (AgendaItem) obj2);
    }

    @Override
    public final boolean w(Object obj, Object obj2) {
        AgendaItem agendaItem = (AgendaItem) obj;
        AgendaItem otherAgendaItem = (AgendaItem) obj2;
        return SharedHelpers.equalsNullSafe(agendaItem.getItemId(), otherAgendaItem.getItemId());
    }
}
