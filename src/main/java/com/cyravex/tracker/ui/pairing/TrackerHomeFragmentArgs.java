/*
 * Navigation arguments for the tracker home fragment, holding one flag read from a bundle, with
 * equality and hashing based on that flag alone.
 */
package com.cyravex.tracker.ui.pairing;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

public final class TrackerHomeFragmentArgs implements NavArgs {

    public final boolean bundleAutomaticRegistration;

    public TrackerHomeFragmentArgs(boolean z) {
        this.bundleAutomaticRegistration = z;
    }

    public static final TrackerHomeFragmentArgs fromBundle(Bundle bundle) {
        // The flag defaults to false unless the v1.v call returns true for the
        // bundle_automatic_registration key.
        return new TrackerHomeFragmentArgs(v1.v(bundle, "bundle", TrackerHomeFragmentArgs.class, "bundle_automatic_registration") ? bundle.getBoolean("bundle_automatic_registration") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackerHomeFragmentArgs)) {
            return false;
        }
        return ((TrackerHomeFragmentArgs) obj).bundleAutomaticRegistration == this.bundleAutomaticRegistration;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false: true gives value 1 and returns 1, and false
        // gives 0, which is returned unchanged.
        int value = this.bundleAutomaticRegistration ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return "TrackerHomeFragmentArgs(bundleAutomaticRegistration=" + this.bundleAutomaticRegistration + ")";
    }
}
