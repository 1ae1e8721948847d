/*
 * Navigation action to the question destination, carrying the target question's id as a String
 * under the key "questionId". The action id is fixed when the object is built. Equality, hashing
 * and the string form depend only on questionId.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionQuestionnaireQuestionGoToQuestion implements NavDirections {

    public final String questionId;
    public final int actionId;

    public ActionQuestionnaireQuestionGoToQuestion(String questionId) {
        this.questionId = questionId;
        // Every instance gets the same resource id here, so equals and hashCode can leave actionId
        // out.
        this.actionId = R.id.action_questionnaire_question_go_to_question;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // A fresh Bundle is made on each call; the id is stored as given, without any checking.
        result.putString("questionId", this.questionId);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String toString() {
        return "ActionQuestionnaireQuestionGoToQuestion(" + "questionId=" + questionId + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionQuestionnaireQuestionGoToQuestion that = (ActionQuestionnaireQuestionGoToQuestion) object;
        // areEqual compares the ids by content, so two actions built from equal strings are equal
        // even if the strings are different objects.
        if (!Intrinsics.areEqual(this.questionId, that.questionId)) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int hashCode() {
        // Hashes only questionId, so it agrees with equals.
        return this.questionId.hashCode();
    }

}
