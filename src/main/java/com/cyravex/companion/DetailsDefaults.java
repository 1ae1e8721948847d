/*
 * Holds one shared AgendaDetailsIntents instance, built with 14 and 0 when the class loads.
 */
package com.cyravex.companion;

import com.cyravex.agenda.ui.details.AgendaDetailsIntents;

public abstract class DetailsDefaults {

    public static final AgendaDetailsIntents defaults = new AgendaDetailsIntents(14, 0);

}
