/*
 * Holds the navigation arguments for the incompatible-tracker screen, which are just the
 * automatic-registration flag. fromBundle fills the flag from a Bundle, and equals and hashCode
 * depend on that one value.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

public final class ExternalTrackerIncompatibleFragmentArgs implements NavArgs {
    public final boolean externalTrackerIndirectBundleAutomaticRegistration;

    public ExternalTrackerIncompatibleFragmentArgs(boolean externalTrackerIndirectBundleAutomaticRegistration) {
        this.externalTrackerIndirectBundleAutomaticRegistration = externalTrackerIndirectBundleAutomaticRegistration;
    }

    public static final ExternalTrackerIncompatibleFragmentArgs fromBundle(Bundle bundle) {
        // Unlike ExplanationFragmentArgs there is no required key. When v1.v returns false the
        // flag is false and the bundle is not read.
        boolean automaticRegistration = v1.v(bundle, "bundle", ExternalTrackerIncompatibleFragmentArgs.class, "external_tracker_indirect_bundle_automatic_registration")
                ? bundle.getBoolean("external_tracker_indirect_bundle_automatic_registration") : false;
        return new ExternalTrackerIncompatibleFragmentArgs(automaticRegistration);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExternalTrackerIncompatibleFragmentArgs)) {
            return false;
        }
        ExternalTrackerIncompatibleFragmentArgs other = (ExternalTrackerIncompatibleFragmentArgs) object;
        return this.externalTrackerIndirectBundleAutomaticRegistration == other.externalTrackerIndirectBundleAutomaticRegistration;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which agrees with equals comparing only the flag.
        return externalTrackerIndirectBundleAutomaticRegistration ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ExternalTrackerIncompatibleFragmentArgs(externalTrackerIndirectBundleAutomaticRegistration=" +
                this.externalTrackerIndirectBundleAutomaticRegistration +
                ")";
    }
}
