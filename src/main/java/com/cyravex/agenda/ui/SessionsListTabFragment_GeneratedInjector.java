/*
 * Declares the hook that performs member injection on a SessionsListTabFragment.
 */
package com.cyravex.agenda.ui;

public interface SessionsListTabFragment_GeneratedInjector {
  void injectSessionsListTabFragment(SessionsListTabFragment sessionsListTabFragment);
}
