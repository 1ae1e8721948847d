/*
 * Immutable holder for one boolean argument. fromBundle hands all parsing to
 * BundleArgsParser.homeFragmentArgsFromBundle, so the key and any default value are set there and
 * not in this class. Equality, hashing and toString use only the flag.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.cyravex.onboarding.ui.register.BundleArgsParser;

public final class ExternalTrackerIndirectHomeFragmentArgs implements NavArgs {
    public final boolean externalTrackerIndirectBundleAutomaticRegistration;

    public ExternalTrackerIndirectHomeFragmentArgs(boolean externalTrackerIndirectBundleAutomaticRegistration) {
        this.externalTrackerIndirectBundleAutomaticRegistration = externalTrackerIndirectBundleAutomaticRegistration;
    }

    public static final ExternalTrackerIndirectHomeFragmentArgs fromBundle(Bundle bundle) {
        // No key constant or default is declared in this class; the parser alone decides how the
        // Bundle maps to the flag.
        return BundleArgsParser.homeFragmentArgsFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ExternalTrackerIndirectHomeFragmentArgs) && this.externalTrackerIndirectBundleAutomaticRegistration == ((ExternalTrackerIndirectHomeFragmentArgs) obj).externalTrackerIndirectBundleAutomaticRegistration;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, consistent with equals comparing only the flag.
        return this.externalTrackerIndirectBundleAutomaticRegistration ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ExternalTrackerIndirectHomeFragmentArgs(externalTrackerIndirectBundleAutomaticRegistration=" + this.externalTrackerIndirectBundleAutomaticRegistration + ")";
    }
}
