/*
 * Holds the navigation arguments for the indirect explanation screen. fromBundle reads a required
 * tracker name and an optional automatic-registration flag from a Bundle into an immutable value.
 * equals and hashCode compare both fields.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class ExplanationFragmentArgs implements NavArgs {
    /**
     * Never null when built by fromBundle. hashCode calls name.hashCode(), so an instance built
     * directly with a null name throws there.
     */
    public final String name;
    public final boolean externalTrackerIndirectBundleAutomaticRegistration;

    public ExplanationFragmentArgs(String name, boolean externalTrackerIndirectBundleAutomaticRegistration) {
        this.name = name;
        this.externalTrackerIndirectBundleAutomaticRegistration = externalTrackerIndirectBundleAutomaticRegistration;
    }

    public static final ExplanationFragmentArgs fromBundle(Bundle bundle) {
        String external_tracker_indirect_name;
        boolean external_tracker_indirect_bundle_automatic_registration;
        // When v1.v returns false the flag is not read from the bundle and stays false.
        if (!v1.v(bundle, "bundle", ExplanationFragmentArgs.class, "external_tracker_indirect_bundle_automatic_registration")) {
            external_tracker_indirect_bundle_automatic_registration = false;
        } else {
            external_tracker_indirect_bundle_automatic_registration = bundle.getBoolean("external_tracker_indirect_bundle_automatic_registration");
        }
        // The name has no default. A missing key throws IllegalArgumentException here, and a key
        // mapped to null throws the second exception below. For example, a bundle holding only the
        // name "Aero" yields name Aero with the flag false.
        if (!bundle.containsKey("external_tracker_indirect_name")) {
            throw new IllegalArgumentException("Required argument \"external_tracker_indirect_name\" is missing and does not have an android:defaultValue");
        }
        external_tracker_indirect_name = bundle.getString("external_tracker_indirect_name");
        if (external_tracker_indirect_name != null) {
            ExplanationFragmentArgs externalTrackerIndirectExplanationFragmentArgs = new ExplanationFragmentArgs(external_tracker_indirect_name, external_tracker_indirect_bundle_automatic_registration);
            return externalTrackerIndirectExplanationFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"external_tracker_indirect_name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExplanationFragmentArgs)) {
            return false;
        }
        ExplanationFragmentArgs other = (ExplanationFragmentArgs) o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.externalTrackerIndirectBundleAutomaticRegistration == other.externalTrackerIndirectBundleAutomaticRegistration;
    }

    @Override
    public final int hashCode() {
        // Example: for name "A" ("A".hashCode() is 65) with the flag true, the hash is 65 * 31 + 1
        // = 2016; with the flag false it is 2015.
        return this.name.hashCode() * 31 + (this.externalTrackerIndirectBundleAutomaticRegistration ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ExternalTrackerIndirectExplanationFragmentArgs(externalTrackerIndirectName=" + this.name
                + ", externalTrackerIndirectBundleAutomaticRegistration=" + this.externalTrackerIndirectBundleAutomaticRegistration + ")";
    }
}
