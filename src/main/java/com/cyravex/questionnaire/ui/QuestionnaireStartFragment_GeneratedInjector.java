/*
 * Declares the single method that injects a QuestionnaireStartFragment's dependencies.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireStartFragment_GeneratedInjector {
  void injectQuestionnaireStartFragment(QuestionnaireStartFragment questionnaireStartFragment);
}
