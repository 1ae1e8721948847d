/*
 * Holds the one required navigation argument, comingFrom, for the sit-to-stand tutorial, with
 * equality and hashing based on that string alone.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

import android.os.Bundle;

import androidx.compose.material.z;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class SitToStandTutorialFragmentArgs implements androidx.navigation.h {

    public final String comingFrom;

    public SitToStandTutorialFragmentArgs(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    /**
     * Has two failure paths, both throwing IllegalArgumentException. A false result from v1.v
     * gives the missing-argument message. A key that is present but holds a null string gives the
     * non-null message.
     */
    public static final SitToStandTutorialFragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", SitToStandTutorialFragmentArgs.class, "comingFrom"))
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        String comingFrom = bundle.getString("comingFrom");
        if (comingFrom == null)
            throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");

        return new SitToStandTutorialFragmentArgs(comingFrom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SitToStandTutorialFragmentArgs)) {
            return false;
        }
        final SitToStandTutorialFragmentArgs safeArgs = (SitToStandTutorialFragmentArgs) other;
        final String thisComingFrom = this.comingFrom;
        final String otherComingFrom = safeArgs.comingFrom;
        // areEqual treats two nulls as equal. Objects built through fromBundle always hold a
        // non-null string, which matches hashCode.
        return Intrinsics.areEqual(thisComingFrom, otherComingFrom);
    }

    @Override
    public int hashCode() {
        return this.comingFrom.hashCode();
    }

    @Override
    public String toString() {
        // The output has the shape SitToStandTutorialFragmentArgs(comingFrom=<value>).
        return z.K(new StringBuilder("SitToStandTutorialFragmentArgs(comingFrom="), this.comingFrom, ")");
    }
}
