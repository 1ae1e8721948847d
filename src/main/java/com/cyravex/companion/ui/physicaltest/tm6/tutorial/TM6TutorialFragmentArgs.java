/*
 * Navigation arguments for the TM6 tutorial screen. They hold one required, non-null comingFrom
 * string, read by fromBundle and compared by value.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class TM6TutorialFragmentArgs implements NavArgs {
    public final String comingFrom;

    public TM6TutorialFragmentArgs(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    public static final TM6TutorialFragmentArgs fromBundle(Bundle bundle) {
        // When v1.v returns false for "comingFrom" the call throws, because this argument has no
        // default.
        if (!v1.v(bundle, "bundle", TM6TutorialFragmentArgs.class, "comingFrom")) {
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        }
        String comingFrom = bundle.getString("comingFrom");
        // A key that is present but maps to null is rejected too. hashCode relies on this, as it
        // calls comingFrom.hashCode() without a null check.
        if (comingFrom == null) {
            throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
        }
        return new TM6TutorialFragmentArgs(comingFrom);
    }

    @Override
    public final String toString() {
        return "TM6TutorialFragmentArgs(comingFrom=" + this.comingFrom + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TM6TutorialFragmentArgs)) {
            return false;
        }
        TM6TutorialFragmentArgs other = (TM6TutorialFragmentArgs) o;
        if (!Intrinsics.areEqual(this.comingFrom, other.comingFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two instances with equal comingFrom strings compare equal and share this hash.
        return this.comingFrom.hashCode();
    }
}
