/*
 * Lists the five states the agenda screen can be shown in. getEntries returns one entry list,
 * built once from values() when the class loads.
 */
package com.cyravex.agenda.models.local;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AgendaDisplayMode {
    ADD_PROGRAM,
    PROGRAM_PAUSED,
    WAITING_FOR_PRESCRIPTION,
    SESSIONS_LIST,
    SESSIONS_LIST_WAITING_ASSESSMENT_PROGRAM_P2;

    private static final EnumEntries<AgendaDisplayMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AgendaDisplayMode> getEntries() {
        return $ENTRIES;
    }
}
