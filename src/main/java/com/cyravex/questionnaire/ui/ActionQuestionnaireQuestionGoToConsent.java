/*
 * Navigation action to the consent destination, carrying one integer argument, "consentIndex". The
 * only constructor sets that argument to 0, so any two instances are equal and each one hashes to
 * 0.
 */
package com.cyravex.questionnaire.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionQuestionnaireQuestionGoToConsent implements NavDirections {

    public final int consentIndex;

    public ActionQuestionnaireQuestionGoToConsent() {
        this.consentIndex = 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int getActionId() {
        return R.id.action_questionnaire_question_go_to_consent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // A new Bundle is built on every call, so changes a caller makes to the returned bundle do
        // not reach this object or later calls.
        result.putInt("consentIndex", this.consentIndex);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String toString() {
        return "ActionQuestionnaireQuestionGoToConsent(" + "consentIndex=" + consentIndex + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        // A same-reference check first, then an exact class check. The index is the only field, so
        // it decides equality.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionQuestionnaireQuestionGoToConsent that = (ActionQuestionnaireQuestionGoToConsent) object;
        if (this.consentIndex != that.consentIndex) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int hashCode() {
        // Returns the index itself, which matches equals because equals compares only
        // consentIndex.
        return this.consentIndex;
    }

}
