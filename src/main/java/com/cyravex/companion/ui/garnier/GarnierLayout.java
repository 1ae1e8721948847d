/*
 * Holds one shared AgendaDetailsIntents constant built from the values 16 and 0.
 */
package com.cyravex.companion.ui.garnier;

import com.cyravex.agenda.ui.details.AgendaDetailsIntents;

public abstract class GarnierLayout {
    public static final AgendaDetailsIntents SPACING = new AgendaDetailsIntents(16, 0);
}
