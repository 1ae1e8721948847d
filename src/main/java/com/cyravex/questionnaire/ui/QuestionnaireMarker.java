/*
 * Empty interface with no members; it declares no methods to implement.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireMarker {
}
