package com.cyravex.agenda.models.local;

import com.cyravex.help.network.extensions.EnumEntriesFactory;

/**
 * Ordinals feed AgendaDisplayModeMap, which numbers cases independently of this declaration order.
 */
public enum AgendaDisplayMode {
    ADD_PROGRAM,
    PROGRAM_PAUSED,
    WAITING_FOR_PRESCRIPTION,
    SESSIONS_LIST,
    SESSIONS_LIST_WAITING_ASSESSMENT_PROGRAM_P2;

    private static final kotlin.enums.a $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
