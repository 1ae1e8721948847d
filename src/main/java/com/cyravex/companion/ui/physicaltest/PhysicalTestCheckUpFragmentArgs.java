/*
 * Holds the typed navigation arguments of the check-up screen: the test type and the origin
 * screen. fromBundle rebuilds them from a Bundle and throws unless both are present and non-null.
 * equals, hashCode and toString cover both fields.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalTestCheckUpFragmentArgs implements NavArgs {
    public final PhysicalTestType physicalTestType;
    public final String comingFrom;

    public PhysicalTestCheckUpFragmentArgs(PhysicalTestType physicalTestType, String comingFrom) {
        this.physicalTestType = physicalTestType;
        this.comingFrom = comingFrom;
    }

    public static final PhysicalTestCheckUpFragmentArgs fromBundle(Bundle bundle) {
        String comingFrom;
        if (!v1.v(bundle, "bundle", PhysicalTestCheckUpFragmentArgs.class, "physicalTestType")) {
            throw new IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PhysicalTestType.class) || Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
            // The untyped get is cast, so a value of another type stored under this key throws
            // ClassCastException.
            PhysicalTestType physicalTestType = (PhysicalTestType) bundle.get("physicalTestType");
            if (physicalTestType != null) {
                // Unlike the introduction arguments, comingFrom has no default here; a missing key
                // throws just like a null value.
                if (bundle.containsKey("comingFrom")) {
                    comingFrom = bundle.getString("comingFrom");
                    if (comingFrom == null) {
                        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
                }
                return new PhysicalTestCheckUpFragmentArgs(physicalTestType, comingFrom);
            }
            throw new IllegalArgumentException("Argument \"physicalTestType\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PhysicalTestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalTestCheckUpFragmentArgs)) {
            return false;
        }
        PhysicalTestCheckUpFragmentArgs physicalTestCheckUpFragmentArgs = (PhysicalTestCheckUpFragmentArgs) obj;
        // The test types are compared by reference with ==, while comingFrom is compared by value.
        return this.physicalTestType == physicalTestCheckUpFragmentArgs.physicalTestType && Intrinsics.areEqual(this.comingFrom, physicalTestCheckUpFragmentArgs.comingFrom);
    }

    public int hashCode() {
        // The hash is 31 times the type hash plus the comingFrom hash. For example, a type hash of
        // 2 and a comingFrom hash of 5 give 67.
        return this.comingFrom.hashCode() + (this.physicalTestType.hashCode() * 31);
    }

    public String toString() {
        return "PhysicalTestCheckUpFragmentArgs(physicalTestType=" + this.physicalTestType + ", comingFrom=" + this.comingFrom + ")";
    }
}
