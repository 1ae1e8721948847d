/*
 * Navigation action from the assessment details screen to the custom survey screen, carrying a
 * single url argument. Equality and hash code depend only on url, because actionId is the same
 * resource id for every instance.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionAssessmentDetailsDestToAssessmentCustomSurveyDest implements NavDirections {
    public final String url;
    public final int actionId = R.id.action_assessment_details_dest_to_assessment_custom_survey_dest;

    public ActionAssessmentDetailsDestToAssessmentCustomSurveyDest(String url) {
        this.url = url;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh Bundle, so changing a returned bundle does not affect later
        // calls; the destination reads the value under the "url" key.
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final String toString() {
        return "ActionAssessmentDetailsDestToAssessmentCustomSurveyDest(url=" + this.url + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAssessmentDetailsDestToAssessmentCustomSurveyDest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((ActionAssessmentDetailsDestToAssessmentCustomSurveyDest) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }
}
