/*
 * Immutable record of one activity span: an id, start and end date strings, a step count, a type
 * and a source. equals compares all six fields and hashCode folds each of them into one value, so
 * two instances built from the same values count as the same activity.
 */
package com.cyravex.fitness.manager.models.local;

import androidx.compose.material.z;
import androidx.lifecycle.l1;

import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class FitnessActivity {
    public final String endDate;
    public final String source;
    public final String startDate;
    public final int steps;
    public final String type;
    public final String uid;

    public FitnessActivity(String uid, String startDate, String endDate, int steps, String type, String source) {
        // uid is the only argument passed to SharedHelpers.checkNotNullParameter; the other
        // strings are stored as given.
        SharedHelpers.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.startDate = startDate;
        this.endDate = endDate;
        this.steps = steps;
        this.type = type;
        this.source = source;
    }

    @Override
    public int hashCode() {
        // uid is dereferenced here with no null check of its own, and each later field is folded
        // in with a multiplier of 31.
        int hashCode = this.uid.hashCode() * 31;
        int hashCode2 = l1.p(this.startDate, hashCode, 31);
        int hashCode3 = (l1.p(this.endDate, hashCode2, 31) + this.steps) * 31;
        int hashCode4 = l1.p(this.type, hashCode3, 31);
        // A null source adds 0 rather than having hashCode called on it.
        return (this.source == null ? 0 : this.source.hashCode()) + hashCode4;
    }

    @Override
    public String toString() {
        return z.K(new StringBuilder("FitnessActivity(uid=").append(this.uid).append(", startDate=").append(this.startDate)
                .append(", endDate=").append(this.endDate).append(", steps=").append(this.steps).append(", type=").append(this.type)
                .append(", source="), this.source, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitnessActivity)) {
            return false;
        }
        FitnessActivity fitnessActivity = (FitnessActivity) obj;
        // The same six fields that hashCode uses are compared, strings through
        // SharedHelpers.equalsNullSafe and steps with ==, so equal records keep equal hashes.
        if (!SharedHelpers.equalsNullSafe(this.uid, fitnessActivity.uid) || !SharedHelpers.equalsNullSafe(this.startDate, fitnessActivity.startDate) || !SharedHelpers.equalsNullSafe(this.endDate, fitnessActivity.endDate)) {
            return false;
        }
        if ((this.steps == fitnessActivity.steps) && SharedHelpers.equalsNullSafe(this.type, fitnessActivity.type) && SharedHelpers.equalsNullSafe(this.source, fitnessActivity.source)) {
            return true;
        }
        return false;
    }
}
