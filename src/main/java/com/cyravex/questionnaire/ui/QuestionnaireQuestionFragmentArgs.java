/*
 * Navigation arguments for the question screen, built from a Bundle that may hold a "questionId"
 * string. fromBundle falls back to an empty string when the call on v1 returns false. It rejects a
 * null value stored under the key. Equality, hashing and the string form use only questionId.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

public final class QuestionnaireQuestionFragmentArgs implements NavArgs {

    public final String questionId;

    public static final QuestionnaireQuestionFragmentArgs fromBundle(Bundle bundle) {
        String questionId;
        // Only on this branch is the bundle value read, and it must then be a non-null String.
        if (v1.v(bundle, "bundle", QuestionnaireQuestionFragmentArgs.class, "questionId")) {
            questionId = bundle.getString("questionId");
            if (questionId == null) {
                // A null stored under the key is an error here, not a reason to use the fallback.
                throw new IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // The fallback keeps questionId non-null, which hashCode needs because it calls
            // questionId.hashCode() directly.
            questionId = "";
        }
        return new QuestionnaireQuestionFragmentArgs(questionId);
    }

    public QuestionnaireQuestionFragmentArgs(String questionId) {
        this.questionId = questionId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String toString() {
        return "QuestionnaireQuestionFragmentArgs(" + "questionId=" + questionId + ")";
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
        QuestionnaireQuestionFragmentArgs that = (QuestionnaireQuestionFragmentArgs) object;
        // Compares the ids by content, so two argument objects built from equal strings are equal.
        if (!Intrinsics.areEqual(this.questionId, that.questionId)) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int hashCode() {
        return this.questionId.hashCode();
    }
}
