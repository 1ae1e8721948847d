/*
 * Value object for one grid entry: a span size, the assessment, and the assessment's id read once
 * at construction. equals compares all three fields in turn, and hashCode combines them, so items
 * built from equal inputs are interchangeable in lists and diffs.
 */
package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;

import com.cyravex.assessments.models.local.Assessment;

public final class AssessmentItem {

    public final int spanSize;
    public final Assessment assessment;
    public final String id;

    static {
        // Reading Companion makes Assessment's class initialization run when this class is
        // initialized.
        Assessment.Companion companion = Assessment.Companion;
    }

    public AssessmentItem(int spanSize, Assessment assessment) {
        // The id is read before the null checks run, so a null assessment fails here with a plain
        // NullPointerException.
        String id = assessment.getId();
        Intrinsics.checkNotNullParameter(assessment, "assessment");
        Intrinsics.checkNotNullParameter(id, "id");
        this.spanSize = spanSize;
        this.assessment = assessment;
        this.id = id;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AssessmentItem(spanSize=").append(this.spanSize).append(", assessment=").append(this.assessment).append(", id=").append(this.id).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentItem)) {
            return false;
        }
        AssessmentItem assessmentItem = (AssessmentItem) obj;
        if (this.spanSize != assessmentItem.spanSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assessment, assessmentItem.assessment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, assessmentItem.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields 31-fold: spanSize 2, assessment hash 10 and id hash 5 give (10 +
        // 2*31)*31 + 5 = 2237.
        return this.id.hashCode() + ((this.assessment.hashCode() + (this.spanSize * 31)) * 31);
    }
}
