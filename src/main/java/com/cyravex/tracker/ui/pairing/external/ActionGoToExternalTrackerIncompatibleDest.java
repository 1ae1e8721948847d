/*
 * Navigation directions that carry one boolean flag along the action id
 * action_go_to_external_tracker_incompatible_dest. getArguments writes the flag under the same key
 * string that ExternalTrackerIndirectListFragmentArgs reads in fromBundle, so the two literals
 * must be changed together. Equality, hashing and toString depend only on the flag.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionGoToExternalTrackerIncompatibleDest implements NavDirections {
    public final boolean externalTrackerIndirectBundleAutomaticRegistration;

    public ActionGoToExternalTrackerIncompatibleDest(boolean externalTrackerIndirectBundleAutomaticRegistration) {
        this.externalTrackerIndirectBundleAutomaticRegistration = externalTrackerIndirectBundleAutomaticRegistration;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes to one returned Bundle do not reach the
        // next call's result.
        Bundle bundle = new Bundle();
        bundle.putBoolean("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_go_to_external_tracker_incompatible_dest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionGoToExternalTrackerIncompatibleDest) && this.externalTrackerIndirectBundleAutomaticRegistration == ((ActionGoToExternalTrackerIncompatibleDest) obj).externalTrackerIndirectBundleAutomaticRegistration;
    }

    @Override
    public final int hashCode() {
        // Instances are equal only when their flags match, so mapping true to 1 and false to 0
        // keeps equal instances hashing equal.
        return this.externalTrackerIndirectBundleAutomaticRegistration ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionGoToExternalTrackerIncompatibleDest(externalTrackerIndirectBundleAutomaticRegistration=" + this.externalTrackerIndirectBundleAutomaticRegistration + ")";
    }
}
