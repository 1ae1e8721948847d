/*
 * Holds the single required comingFrom argument of the test fragment, built either directly or
 * from a navigation Bundle by fromBundle.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import android.os.Bundle;

import androidx.compose.material.z;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class TM6FragmentArgs implements androidx.navigation.h {

    public final String comingFrom;

    public TM6FragmentArgs(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    /**
     * Fails fast with IllegalArgumentException, first when v1.v returns false and then when the
     * stored string is null. Otherwise the string is wrapped as is.
     */
    public static final TM6FragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", TM6FragmentArgs.class, "comingFrom")) {
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("comingFrom");
        if (string != null) {
            return new TM6FragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
    }

    public String toString() {
        return z.K(new StringBuilder("TM6FragmentArgs(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TM6FragmentArgs)) {
            return false;
        }
        TM6FragmentArgs other = (TM6FragmentArgs) obj;
        // Equality compares comingFrom with areEqual, so two nulls count as equal, while hashCode
        // below reads comingFrom directly.
        return Intrinsics.areEqual(this.comingFrom, other.comingFrom);
    }

    public int hashCode() {
        return this.comingFrom.hashCode();
    }
}
