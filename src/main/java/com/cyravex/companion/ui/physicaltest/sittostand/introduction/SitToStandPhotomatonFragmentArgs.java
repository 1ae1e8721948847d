/*
 * Navigation arguments for the photomaton screen, holding the origin screen name. fromBundle is
 * the checked entry point: it throws IllegalArgumentException both for a Bundle without a
 * "comingFrom" entry and for one whose entry is null. Instances it returns therefore always have a
 * non-null comingFrom.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class SitToStandPhotomatonFragmentArgs implements NavArgs {
    public final String comingFrom;
    public SitToStandPhotomatonFragmentArgs(String comingFrom2) {
        this.comingFrom = comingFrom2;
    }

    public static final SitToStandPhotomatonFragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", SitToStandPhotomatonFragmentArgs.class, "comingFrom")) {
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("comingFrom");
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
        }
        return new SitToStandPhotomatonFragmentArgs(string);
    }

    public String toString() {
        return z.K(new StringBuilder("SitToStandPhotomatonFragmentArgs(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SitToStandPhotomatonFragmentArgs)) {
            return false;
        }
        SitToStandPhotomatonFragmentArgs sitToStandPhotomatonFragmentArgs = (SitToStandPhotomatonFragmentArgs) other;
        if (!SharedHelpers.equalsNullSafe(this.comingFrom, sitToStandPhotomatonFragmentArgs.comingFrom)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // comingFrom is dereferenced here, which relies on a non-null value such as fromBundle
        // guarantees.
        return this.comingFrom.hashCode();
    }
}
