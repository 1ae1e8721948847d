/*
 * Navigation arguments for the start screen, holding a required "assignmentId" string. fromBundle
 * throws IllegalArgumentException when the call on v1 returns false, and also when the stored
 * value is null. So any instance built through fromBundle has a non-null id, while the public
 * constructor does no such check. Equality and hashing use only assignmentId.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

public final class QuestionnaireStartFragmentArgs implements NavArgs {

    public final String assignmentId;

    public QuestionnaireStartFragmentArgs(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int hashCode() {
        // Calls hashCode on assignmentId directly, so it depends on the non-null id that
        // fromBundle guarantees.
        return this.assignmentId.hashCode();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String toString() {
        return "QuestionnaireStartFragmentArgs(" + "assignmentId=" + assignmentId + ")";
    }

    public static final QuestionnaireStartFragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", QuestionnaireStartFragmentArgs.class, "assignmentId")) {
            // There is no default value here, unlike the question-screen arguments, so a false
            // result throws instead of producing a fallback id.
            throw new IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue");
        } else {
            String assignmentId = bundle.getString("assignmentId");
            if (assignmentId == null) {
                // A key that is present but holds null is rejected the same way as a missing one,
                // only with its own message.
                throw new IllegalArgumentException("Argument \"assignmentId\" is marked as non-null but was passed a null value.");
            } else {
                return new QuestionnaireStartFragmentArgs(assignmentId);
            }
        }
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
        QuestionnaireStartFragmentArgs that = (QuestionnaireStartFragmentArgs) object;
        // Compares by string content, so equal ids make equal argument objects even when the
        // strings are different objects.
        if (!Intrinsics.areEqual(this.assignmentId, that.assignmentId)) {
            return false;
        }
        return true;
    }

}
