/*
 * Holds the assignmentId argument of a navigation destination and rebuilds it from a Bundle
 * through fromBundle. Rebuilding fails fast with IllegalArgumentException in two separate cases:
 * when the key check fails, and when the stored value is null.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.v1;

public final class QuestionnaireDialogFragmentArgs implements androidx.navigation.h {

    public final String assignmentId;

    public QuestionnaireDialogFragmentArgs(String str) {
        this.assignmentId = str;
    }

    public static final QuestionnaireDialogFragmentArgs fromBundle(Bundle bundle) {
        // When v1.v returns false, the method stops here, because the argument has no default
        // value to fall back on.
        if (!v1.v(bundle, "bundle", QuestionnaireDialogFragmentArgs.class, "assignmentId")) {
            throw new IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue");
        }
        // A key can be present and still hold null. That case is rejected on its own, so an object
        // built through fromBundle never holds a null assignmentId.
        String string = bundle.getString("assignmentId");
        if (string != null) {
            return new QuestionnaireDialogFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"assignmentId\" is marked as non-null but was passed a null value.");
    }

    public final String toString() {
        return androidx.compose.material.z.K(new StringBuilder("QuestionnaireDialogFragmentArgs(assignmentId="), this.assignmentId, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireDialogFragmentArgs)) {
            return false;
        }
        QuestionnaireDialogFragmentArgs questionnaireDialogFragmentArgs = (QuestionnaireDialogFragmentArgs) other;
        // Only assignmentId takes part in equality, which matches hashCode below.
        return Intrinsics.areEqual(this.assignmentId, questionnaireDialogFragmentArgs.assignmentId);
    }

    public final int hashCode() {
        return this.assignmentId.hashCode();
    }
}
