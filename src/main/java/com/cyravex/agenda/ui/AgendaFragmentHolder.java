/*
 * Wraps one AgendaFragment reference in a final field that is set once at construction.
 */
package com.cyravex.agenda.ui;

public final class AgendaFragmentHolder {
    public final AgendaFragment fragment;

    public AgendaFragmentHolder(AgendaFragment fragment) {
        this.fragment = fragment;
    }
}
