/*
 * Declares the single method that injects a QuestionnaireQuestionFragment's dependencies.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireQuestionFragment_GeneratedInjector {
  void injectQuestionnaireQuestionFragment(QuestionnaireQuestionFragment questionnaireQuestionFragment);
}
