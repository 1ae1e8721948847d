/*
 * Keeps one QuestionnaireConsentFragment reference in a final field that is fixed when the holder
 * is constructed.
 */
package com.cyravex.questionnaire.ui;

public final class QuestionnaireConsentFragmentHolder {

    public final QuestionnaireConsentFragment fragment;

    public QuestionnaireConsentFragmentHolder(QuestionnaireConsentFragment questionnaireConsentFragment) {
        this.fragment = questionnaireConsentFragment;
    }
}
