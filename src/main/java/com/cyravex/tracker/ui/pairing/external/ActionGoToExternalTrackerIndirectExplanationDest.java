/*
 * Navigation directions object that carries an automatic-registration flag and an indirect name to
 * the destination of the action held in actionId. It packs both values into a Bundle when asked
 * and compares instances by value.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ActionGoToExternalTrackerIndirectExplanationDest implements NavDirections {
    public final boolean automaticRegistration;
    public final String indirectName;
    /**
     * Set once per instance, and getActionId only returns it, so every instance targets the same
     * navigation action.
     */
    public final int actionId = R.id.action_go_to_external_tracker_indirect_explanation_dest;

    public ActionGoToExternalTrackerIndirectExplanationDest(boolean automaticRegistration, String indirectName) {
        this.automaticRegistration = automaticRegistration;
        this.indirectName = indirectName;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match what the receiving screen reads; the flag and the name go under
        // separate keys, and a null name is put into the Bundle as null.
        bundle.putBoolean("external_tracker_indirect_bundle_automatic_registration", this.automaticRegistration);
        bundle.putString("external_tracker_indirect_name", this.indirectName);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGoToExternalTrackerIndirectExplanationDest)) {
            return false;
        }
        ActionGoToExternalTrackerIndirectExplanationDest actionGoToExternalTrackerIndirectExplanationDest = (ActionGoToExternalTrackerIndirectExplanationDest) obj;
        return this.automaticRegistration == actionGoToExternalTrackerIndirectExplanationDest.automaticRegistration && SharedHelpers.equalsNullSafe(this.indirectName, actionGoToExternalTrackerIndirectExplanationDest.indirectName);
    }

    @Override
    public final int hashCode() {
        // The result is the name's hash plus 31 when the flag is set. For name "A" (hash 65), true
        // gives 96 and false gives 65.
        return this.indirectName.hashCode() + ((this.automaticRegistration ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "ActionGoToExternalTrackerIndirectExplanationDest(externalTrackerIndirectBundleAutomaticRegistration=" + this.automaticRegistration + ", externalTrackerIndirectName=" + this.indirectName + ")";
    }
}
