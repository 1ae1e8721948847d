/*
 * Holds the single comingFrom argument of the sit-to-stand screen and rebuilds it from a Bundle.
 * It throws IllegalArgumentException when v1.v reports the key missing or the stored string is
 * null. Equality and hashing depend only on comingFrom.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class SitToStandFragmentArgs implements androidx.navigation.h {
    public final String comingFrom;

    public SitToStandFragmentArgs(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    public static final SitToStandFragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", SitToStandFragmentArgs.class, "comingFrom")) {
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        } else {
            String comingFrom = bundle.getString("comingFrom");
            // getString also returns null when the value under the key is not a String, so a wrong
            // type is reported with this same message.
            if (comingFrom == null) {
                throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
            } else {
                return new SitToStandFragmentArgs(comingFrom);
            }
        }
    }

    @Override
    public final String toString() {
        return "SitToStandFragmentArgs(comingFrom=" + this.comingFrom + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SitToStandFragmentArgs)) {
            return false;
        } else {
            SitToStandFragmentArgs other = (SitToStandFragmentArgs)object;
            return Intrinsics.areEqual(this.comingFrom, other.comingFrom);
        }
    }

    @Override
    public final int hashCode() {
        // Requires comingFrom to be non-null; fromBundle guarantees it, but the constructor does
        // not check.
        return this.comingFrom.hashCode();
    }
}
