/*
 * Immutable holder for one boolean argument, rebuilt from a Bundle by fromBundle. Its key is the
 * same literal both direction classes write, so their getArguments output parses back into an
 * equal object. Equality, hashing and toString depend only on the flag.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

public final class ExternalTrackerIndirectListFragmentArgs implements NavArgs {
    /**
     * Changing this literal without also changing the one in the direction classes would make
     * every parsed flag read as false.
     */
    private static final String KEY_EXTERNAL_TRACKER_INDIRECT_BUNDLE_AUTOMATIC_REGISTRATION = "external_tracker_indirect_bundle_automatic_registration";
    public final boolean externalTrackerIndirectBundleAutomaticRegistration;

    public ExternalTrackerIndirectListFragmentArgs(boolean externalTrackerIndirectBundleAutomaticRegistration) {
        this.externalTrackerIndirectBundleAutomaticRegistration = externalTrackerIndirectBundleAutomaticRegistration;
    }

    public static final ExternalTrackerIndirectListFragmentArgs fromBundle(Bundle bundle) {
        // When v1.v returns false the flag defaults to false; otherwise the stored value is read,
        // and Bundle.getBoolean also returns false for an absent key, so a missing flag never
        // yields true.
        return new ExternalTrackerIndirectListFragmentArgs(v1.v(bundle, "bundle", ExternalTrackerIndirectListFragmentArgs.class, KEY_EXTERNAL_TRACKER_INDIRECT_BUNDLE_AUTOMATIC_REGISTRATION) ? bundle.getBoolean(KEY_EXTERNAL_TRACKER_INDIRECT_BUNDLE_AUTOMATIC_REGISTRATION) : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ExternalTrackerIndirectListFragmentArgs) && this.externalTrackerIndirectBundleAutomaticRegistration == ((ExternalTrackerIndirectListFragmentArgs) obj).externalTrackerIndirectBundleAutomaticRegistration;
    }

    @Override
    public final int hashCode() {
        // 1 for true and 0 for false, matching equals.
        return this.externalTrackerIndirectBundleAutomaticRegistration ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ExternalTrackerIndirectListFragmentArgs(externalTrackerIndirectBundleAutomaticRegistration=" + this.externalTrackerIndirectBundleAutomaticRegistration + ")";
    }
}
