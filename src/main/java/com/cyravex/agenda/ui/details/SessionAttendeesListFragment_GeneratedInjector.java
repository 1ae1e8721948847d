/*
 * Declares the method Hilt calls to fill the injected fields of a SessionAttendeesListFragment.
 */
package com.cyravex.agenda.ui.details;

public interface SessionAttendeesListFragment_GeneratedInjector {
  void injectSessionAttendeesListFragment(
      SessionAttendeesListFragment sessionAttendeesListFragment);
}
