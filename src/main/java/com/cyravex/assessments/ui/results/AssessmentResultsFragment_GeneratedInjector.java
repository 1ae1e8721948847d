/*
 * Declares the method through which Hilt injects dependencies into AssessmentResultsFragment.
 */
package com.cyravex.assessments.ui.results;

public interface AssessmentResultsFragment_GeneratedInjector {
  void injectAssessmentResultsFragment(AssessmentResultsFragment assessmentResultsFragment);
}
