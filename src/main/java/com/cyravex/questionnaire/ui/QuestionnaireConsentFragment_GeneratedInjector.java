/*
 * Declares the single method that injects a QuestionnaireConsentFragment's dependencies.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireConsentFragment_GeneratedInjector {
  void injectQuestionnaireConsentFragment(QuestionnaireConsentFragment questionnaireConsentFragment);
}
