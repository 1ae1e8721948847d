/*
 * Carries the comingFrom string the summary fragment requires, with fromBundle as the checked way
 * to read it back out of a navigation Bundle.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

import android.os.Bundle;

import androidx.compose.material.z;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class TM6SummaryFragmentArgs implements androidx.navigation.h {
    public final String comingFrom;

    public TM6SummaryFragmentArgs(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    public static final TM6SummaryFragmentArgs fromBundle(Bundle bundle) {
        // Because of the nesting, a null value is only reported once v1.v has returned true.
        // Either failure throws IllegalArgumentException.
        if (v1.v(bundle, "bundle", TM6SummaryFragmentArgs.class, "comingFrom")) {
            String string = bundle.getString("comingFrom");
            if (string != null) {
                return new TM6SummaryFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
    }

    public String toString() {
        return z.K(new StringBuilder("TM6SummaryFragmentArgs(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TM6SummaryFragmentArgs)) {
            return false;
        }
        // Equality and hashCode use comingFrom alone. hashCode calls it directly, which works for
        // any instance fromBundle returns, since null is rejected there.
        return Intrinsics.areEqual(this.comingFrom, ((TM6SummaryFragmentArgs) obj).comingFrom);
    }

    public int hashCode() {
        return this.comingFrom.hashCode();
    }
}
