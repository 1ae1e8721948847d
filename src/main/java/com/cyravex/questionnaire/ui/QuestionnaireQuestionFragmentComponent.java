/*
 * Declares no members; it serves only as a named type.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireQuestionFragmentComponent {
}
