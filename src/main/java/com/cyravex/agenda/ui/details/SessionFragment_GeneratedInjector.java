/*
 * Declares the method Hilt calls to fill the injected fields of a SessionFragment.
 */
package com.cyravex.agenda.ui.details;

public interface SessionFragment_GeneratedInjector {
  void injectSessionFragment(SessionFragment sessionFragment);
}
