/*
 * Builds a table from each AgendaDisplayMode ordinal to a case number from 1 to 5, set once when
 * the class loads. The numbers follow this block's order rather than declaration order, so
 * PROGRAM_PAUSED, declared second, gets 5.
 */
package com.cyravex.agenda.ui;

import com.cyravex.agenda.models.local.AgendaDisplayMode;

public abstract class AgendaDisplayModeMap {
    public static final int[] $SwitchMap$com$cyravex$agenda$models$local$AgendaDisplayMode;

    static {
        // Slots not assigned below stay 0. Each NoSuchFieldError catch lets loading go on if that
        // constant is absent at run time.
        int[] iArr = new int[AgendaDisplayMode.values().length];
        try {
            iArr[AgendaDisplayMode.ADD_PROGRAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AgendaDisplayMode.WAITING_FOR_PRESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AgendaDisplayMode.SESSIONS_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AgendaDisplayMode.SESSIONS_LIST_WAITING_ASSESSMENT_PROGRAM_P2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AgendaDisplayMode.PROGRAM_PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$cyravex$agenda$models$local$AgendaDisplayMode = iArr;
    }
}
