/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.cyravex.questionnaire.ui;

public interface QuestionnaireStateListener {
}
