/*
 * Declares the method through which an AssessmentCustomSurveyFragment receives its injected
 * members.
 */
package com.cyravex.assessments.ui;

public interface AssessmentCustomSurveyFragment_GeneratedInjector {
  void injectAssessmentCustomSurveyFragment(AssessmentCustomSurveyFragment fragment);
}
