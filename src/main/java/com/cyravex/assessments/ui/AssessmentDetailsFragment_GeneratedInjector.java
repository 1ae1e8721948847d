/*
 * Declares the method through which an AssessmentDetailsFragment receives its injected members.
 */
package com.cyravex.assessments.ui;

public interface AssessmentDetailsFragment_GeneratedInjector {
  void injectAssessmentDetailsFragment(AssessmentDetailsFragment fragment);
}
