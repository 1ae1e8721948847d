/*
 * Declares the method Hilt calls to fill the injected fields of a SessionSurveyFragment.
 */
package com.cyravex.agenda.ui.details;

public interface SessionSurveyFragment_GeneratedInjector {
  void injectSessionSurveyFragment(SessionSurveyFragment sessionSurveyFragment);
}
