/*
 * Navigation directions from the home screen to the login screen. It holds an email address and a
 * time-out-of-sync flag and always returns the action id R.id.action_home_to_login_dest.
 * getArguments packs both values under the same keys that LoginFragmentArgs.fromBundle reads.
 * Equality and hashing compare only these two values.
 */
package com.cyravex.onboarding.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToLoginDest implements NavDirections {
    public final String emailAddress;
    public final boolean timeOutOfSync;
    public final int actionId;

    public ActionHomeToLoginDest(String emailAddress, boolean timeOutOfSync) {
        this.emailAddress = emailAddress;
        this.timeOutOfSync = timeOutOfSync;
        // actionId is not a constructor argument, so every instance targets the same navigation
        // action.
        actionId = R.id.action_home_to_login_dest;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A null email is stored as given here, but LoginFragmentArgs.fromBundle throws when it
        // reads null under this key.
        result.putString("emailAddress", this.emailAddress);
        result.putBoolean("timeOutOfSync", this.timeOutOfSync);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionHomeToLoginDest)) {
            return false;
        }
        ActionHomeToLoginDest that = (ActionHomeToLoginDest) object;
        if (!Intrinsics.areEqual(this.emailAddress, that.emailAddress)) {
            return false;
        }
        if (this.timeOutOfSync != that.timeOutOfSync) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null email hashes as 0. For example, email "a" (hash 97) with the flag true gives 97 *
        // 31 + 1 = 3008.
        int result = (emailAddress != null ? emailAddress.hashCode() : 0) * 31;
        result = result + (timeOutOfSync ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeToLoginDest(emailAddress=" + emailAddress + ", timeOutOfSync=" + timeOutOfSync + ")";
    }
}
