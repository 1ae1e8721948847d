/*
 * Holds the two required navigation arguments of a results screen, an id string and an
 * AssessmentType, and rebuilds them from a Bundle. fromBundle checks the id first, then the
 * assessment type, and throws IllegalArgumentException naming the first argument that is absent or
 * null. Equality and hashing combine both fields, so two instances with the same id and type are
 * interchangeable as map keys.
 */
package com.cyravex.assessments.ui.results;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.assessments.models.local.AssessmentType;

import java.io.Serializable;

public final class AssessmentResultsFragmentArgs implements NavArgs {
    public final AssessmentType assessmentType;
    public final String id;

    public AssessmentResultsFragmentArgs(String str, AssessmentType assessmentType) {
        this.id = str;
        this.assessmentType = assessmentType;
    }

    public static final AssessmentResultsFragmentArgs fromBundle(Bundle bundle) {
        // If this check fails, the id is reported as missing before any value is read from the
        // bundle.
        if (!v1.v(bundle, "bundle", AssessmentResultsFragmentArgs.class, "id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("id");
        // A key that is present but maps to null is a separate failure from an absent key, with
        // its own message.
        if (string != null) {
            if (bundle.containsKey("assessmentType")) {
                // The class check comes before the cast, so a type that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException before the value is read.
                if (!Parcelable.class.isAssignableFrom(AssessmentType.class) && !Serializable.class.isAssignableFrom(AssessmentType.class)) {
                    throw new UnsupportedOperationException(AssessmentType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                AssessmentType assessmentType = (AssessmentType) bundle.get("assessmentType");
                if (assessmentType != null) {
                    return new AssessmentResultsFragmentArgs(string, assessmentType);
                }
                throw new IllegalArgumentException("Argument \"assessmentType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"assessmentType\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentResultsFragmentArgs)) {
            return false;
        }
        AssessmentResultsFragmentArgs assessmentResultsFragmentArgs = (AssessmentResultsFragmentArgs) obj;
        // The id is compared by value through a null-tolerant helper, while the type is compared
        // by reference identity with ==.
        return Intrinsics.areEqual(this.id, assessmentResultsFragmentArgs.id) && this.assessmentType == assessmentResultsFragmentArgs.assessmentType;
    }

    public final int hashCode() {
        // This computes id.hashCode() * 31 + assessmentType.hashCode() and assumes both fields are
        // non-null, as fromBundle guarantees; an instance built directly with a null field throws
        // NullPointerException here.
        return this.assessmentType.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "AssessmentResultsFragmentArgs(id=" + this.id + ", assessmentType=" + this.assessmentType + ")";
    }
}
