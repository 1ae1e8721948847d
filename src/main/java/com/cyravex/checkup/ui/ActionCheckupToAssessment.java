/*
 * Navigation directions from checkup to the assessment destination, carrying one string argument
 * under the key "id". Equality and hashing depend only on id, since actionId is the same for every
 * instance.
 */
package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionCheckupToAssessment implements NavDirections {


    public final String id;
    public final int actionId;

    {
        // The instance initializer runs before the constructor body, so each instance gets this
        // action id regardless of the id passed in.
        this.actionId = R.id.action_checkup_to_assessment_dest;
    }

    @Override
    // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers may change it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putString("id", this.id);
        return bundle;
    }

    public ActionCheckupToAssessment(String str) {
        this.id = str;
    }

    @Override
    // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionCheckupToAssessmentDest(id=").append(this.id).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCheckupToAssessment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((ActionCheckupToAssessment) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode(), so it needs a non-null id, whereas equals compares ids with
        // Intrinsics.areEqual, which also matches two nulls.
        return this.id.hashCode();
    }
}
