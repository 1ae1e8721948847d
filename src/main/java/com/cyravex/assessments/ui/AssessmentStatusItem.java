/*
 * List row showing an assessment status and an optional date. The consumer passes a start date for
 * scheduled assessments, a validation date for validated ones and null otherwise. Its itemType is
 * the fixed key "assessment_status", and equality compares both status and date.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.assessments.models.local.AssessmentStatus;

public final class AssessmentStatusItem extends ListItem {
    public final AssessmentStatus status;
    public final Long date;
    public final String key;

    public AssessmentStatusItem(AssessmentStatus assessmentStatus, Long date) {
        Intrinsics.checkNotNullParameter(assessmentStatus, "status");
        this.status = assessmentStatus;
        this.date = date;
        this.key = "assessment_status";
    }

    @Override
    public String itemType() {
        return this.key;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentStatusItem)) {
            return false;
        }
        AssessmentStatusItem assessmentStatusItem = (AssessmentStatusItem) obj;
        if (this.status != assessmentStatusItem.status) {
            return false;
        }
        // Intrinsics.areEqual treats two null dates as equal, so two rows with the same status and
        // no date match.
        if (!Intrinsics.areEqual(this.date, assessmentStatusItem.date)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null date adds 0, so the hash is then the status hash times 31; a non-null date adds
        // its Long.hashCode.
        int result = this.status.hashCode() * 31;
        Long date = this.date;
        return result + (date == null ? 0 : date.hashCode());
    }

    public String toString() {
        return "AssessmentStatusItem(status=" + this.status + ", date=" + this.date + ')';
    }
}
