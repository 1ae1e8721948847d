/*
 * Declares the hook that performs member injection on an AgendaFragment.
 */
package com.cyravex.agenda.ui;

public interface AgendaFragment_GeneratedInjector {
  void injectAgendaFragment(AgendaFragment agendaFragment);
}
