/*
 * Navigation action from the assessment details screen to another test screen, identified by its
 * resource action id and carrying one comingFrom argument. Only comingFrom takes part in equality
 * and hash code, because actionId never differs between instances.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionAssessmentDetailsToIpaqTest implements NavDirections {
    public final String comingFrom;
    public final int actionId = R.id.action_assessment_details_to_ipaq_test;

    public ActionAssessmentDetailsToIpaqTest(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    @Override
    public final Bundle getArguments() {
        // Every call returns a freshly built Bundle holding comingFrom under the "comingFrom" key,
        // which is the name the destination reads the value back by.
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final String toString() {
        return "ActionAssessmentDetailsToIpaqTest(comingFrom=" + this.comingFrom + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAssessmentDetailsToIpaqTest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comingFrom, ((ActionAssessmentDetailsToIpaqTest) obj).comingFrom)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.comingFrom.hashCode();
    }
}
