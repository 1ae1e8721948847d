/*
 * Holds the one required comingFrom argument of a summary screen and rebuilds it from a navigation
 * Bundle. fromBundle throws IllegalArgumentException when the v1.v test on the key fails or the
 * stored string is null, so any instance it returns carries a non-null comingFrom.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class SitToStandSummaryFragmentArgs implements NavArgs {

    public final String comingFrom;

    public SitToStandSummaryFragmentArgs(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    public static final SitToStandSummaryFragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", SitToStandSummaryFragmentArgs.class, "comingFrom")) {
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        }
        // The string is read only after the key test passes, so the null check below catches a key
        // that is present but stored with an explicit null value.
        String string = bundle.getString("comingFrom");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
        }
        return new SitToStandSummaryFragmentArgs(string);
    }

    public String toString() {
        return z.K(new StringBuilder("SitToStandSummaryFragmentArgs(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SitToStandSummaryFragmentArgs)) {
            return false;
        }
        String str = this.comingFrom;
        String str2 = ((SitToStandSummaryFragmentArgs) obj).comingFrom;
        if (str == null ? str2 != null : !SharedHelpers.equalsNullSafe(str, str2)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, this does no null test, so it relies on comingFrom being non-null, which
        // fromBundle guarantees.
        return this.comingFrom.hashCode();
    }
}
