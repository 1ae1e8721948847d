/*
 * Declares the single method that injects a QuestionnaireIntroFragment's dependencies.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireIntroFragment_GeneratedInjector {
  void injectQuestionnaireIntroFragment(QuestionnaireIntroFragment questionnaireIntroFragment);
}
