/*
 * Wraps the one required comingFrom argument of the permissions fragment. fromBundle rebuilds it
 * from a navigation Bundle, and equality and hashing rest on that string alone.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

import android.os.Bundle;

import androidx.compose.material.z;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class TM6PermissionsFragmentArgs implements androidx.navigation.h {

    public final String comingFrom;

    public TM6PermissionsFragmentArgs(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    /**
     * Has two failure cases, both IllegalArgumentException: v1.v returning false gives the
     * missing-argument message, and a key that is present but holds null gives the non-null
     * message.
     */
    public static final TM6PermissionsFragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", TM6PermissionsFragmentArgs.class, "comingFrom")) {
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("comingFrom");
        if (string != null) {
            return new TM6PermissionsFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
    }

    public String toString() {
        return z.K(new StringBuilder("TM6PermissionsFragmentArgs(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TM6PermissionsFragmentArgs)) {
            return false;
        }
        TM6PermissionsFragmentArgs other = (TM6PermissionsFragmentArgs) obj;
        return Intrinsics.areEqual(this.comingFrom, other.comingFrom);
    }

    public int hashCode() {
        // comingFrom is dereferenced, so hashCode needs a non-null value, and fromBundle never
        // yields a null one.
        return this.comingFrom.hashCode();
    }
}
