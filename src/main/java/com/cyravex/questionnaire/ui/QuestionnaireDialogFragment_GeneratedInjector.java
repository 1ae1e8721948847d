/*
 * Declares the single method that injects a QuestionnaireDialogFragment's dependencies.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireDialogFragment_GeneratedInjector {
  void injectQuestionnaireDialogFragment(QuestionnaireDialogFragment questionnaireDialogFragment);
}
