/*
 * Describes a navigation action to a login destination, carrying an email address and a
 * time-out-of-sync flag. getArguments packs both values into a Bundle under the keys
 * "emailAddress" and "timeOutOfSync", and equals, hashCode and toString are built from those same
 * two values.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionGoToLoginDirections implements NavDirections {
    public final String emailAddress;
    public final boolean timeOutOfSync;
    public final int actionId;

    public ActionGoToLoginDirections(String emailAddress) {
        this.emailAddress = emailAddress;
        // The flag has no constructor parameter, so every instance carries true.
        this.timeOutOfSync = true;
        this.actionId = R.id.action_go_to_login_dest;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("emailAddress", this.emailAddress);
        bundle.putBoolean("timeOutOfSync", this.timeOutOfSync);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionGoToLoginDirections)) {
            return false;
        }
        ActionGoToLoginDirections that = (ActionGoToLoginDirections)other;
        String emailAddress = this.emailAddress;
        // areEqual compares the addresses, so two directions are equal only when the address and
        // the flag both match; actionId is left out because the constructor gives every instance
        // the same one.
        if (!Intrinsics.areEqual(emailAddress, that.emailAddress)) {
            return false;
        } else {
            return this.timeOutOfSync == that.timeOutOfSync;
        }
    }

    @Override
    public int hashCode() {
        int result = this.emailAddress.hashCode();
        // Example: an address whose hash is h, with the flag true, gives 31 * h + 1.
        result = 31 * result + (this.timeOutOfSync ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionGoToLoginDest(emailAddress=" + emailAddress + ", timeOutOfSync=" + this.timeOutOfSync + ")";
    }
}
