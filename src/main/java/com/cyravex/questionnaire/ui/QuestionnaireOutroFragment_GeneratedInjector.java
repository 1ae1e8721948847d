/*
 * Declares the single method that injects a QuestionnaireOutroFragment's dependencies.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireOutroFragment_GeneratedInjector {
  void injectQuestionnaireOutroFragment(QuestionnaireOutroFragment questionnaireOutroFragment);
}
