/*
 * Holds the end-test screen's arguments, testData and comingFrom, and rebuilds them from a Bundle.
 * fromBundle checks in a fixed order and throws on the first failure. testData must pass v1.v, its
 * class must be Parcelable or Serializable and its value must be non-null. Then comingFrom must be
 * present and non-null. equals, hashCode and toString work from both fields.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.companion.models.local.SitToStandTestData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SitToStandEndTestFragmentArgs implements androidx.navigation.h {
    public final SitToStandTestData testData;
    public final String comingFrom;

    public SitToStandEndTestFragmentArgs(SitToStandTestData testData, String comingFrom) {
        this.testData = testData;
        this.comingFrom = comingFrom;
    }

    public static final SitToStandEndTestFragmentArgs fromBundle(Bundle bundle) {
        // A false result from v1.v is treated as the testData key being absent.
        if (!v1.v(bundle, "bundle", SitToStandEndTestFragmentArgs.class, "testData")) {
            throw new IllegalArgumentException("Required argument \"testData\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SitToStandTestData.class) && !Serializable.class.isAssignableFrom(SitToStandTestData.class)) {
            throw new UnsupportedOperationException(SitToStandTestData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get returns whatever is stored under testData, and a value of another type
            // fails this cast with ClassCastException before the null check.
            SitToStandTestData testData = (SitToStandTestData)bundle.get("testData");
            if (testData == null) {
                throw new IllegalArgumentException("Argument \"testData\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("comingFrom")) {
                throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
            } else {
                String comingFrom = bundle.getString("comingFrom");
                if (comingFrom == null) {
                    throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
                } else {
                    return new SitToStandEndTestFragmentArgs(testData, comingFrom);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SitToStandEndTestFragmentArgs)) {
            return false;
        } else {
            SitToStandEndTestFragmentArgs other = (SitToStandEndTestFragmentArgs)object;
            if (!Intrinsics.areEqual(this.testData, other.testData)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.comingFrom, other.comingFrom);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode relies on them being non-null; fromBundle
        // ensures this, but the constructor does not check.
        int result = this.testData.hashCode();
        result = 31 * result + this.comingFrom.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SitToStandEndTestFragmentArgs(testData=" + this.testData + ", comingFrom=" + this.comingFrom + ")";
    }
}
