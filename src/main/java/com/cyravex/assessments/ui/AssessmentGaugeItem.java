/*
 * List row for the assessment gauge, wrapping the whole AssessmentDetails. Its itemType is the
 * fixed key "assessment_gauge", and equality and hash code use only details, so two gauges for
 * equal details count as the same row.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.assessments.models.local.AssessmentDetails;

public final class AssessmentGaugeItem extends ListItem {
    public final AssessmentDetails details;
    public final String key;

    public AssessmentGaugeItem(AssessmentDetails assessmentDetails) {
        Intrinsics.checkNotNullParameter(assessmentDetails, "details");
        this.details = assessmentDetails;
        // Every instance shares this key, so itemType alone cannot tell two gauge rows apart.
        this.key = "assessment_gauge";
    }

    @Override
    public String itemType() {
        return this.key;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentGaugeItem) || !Intrinsics.areEqual(this.details, ((AssessmentGaugeItem) obj).details)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.details.hashCode();
    }

    public String toString() {
        return "AssessmentGaugeItem(details=" + this.details + ')';
    }
}
