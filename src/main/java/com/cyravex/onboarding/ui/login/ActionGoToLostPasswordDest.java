/*
 * Describes one navigation step to the lost-password destination, carrying an email address and a
 * flag for an expired reset link. getArguments packs both into a Bundle under the keys that
 * LostPasswordFragmentArgs.fromBundle reads back, and equals and hashCode compare both values, so
 * two actions with the same arguments are interchangeable.
 */
package com.cyravex.onboarding.ui.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ActionGoToLostPasswordDest implements NavDirections {

    public final int actionId;
    public final String emailAddress;
    public final boolean fromExpiredResetLink;

    public ActionGoToLostPasswordDest(String emailAddress, boolean fromExpiredResetLink) {
        this.emailAddress = emailAddress;
        this.fromExpiredResetLink = fromExpiredResetLink;
        // The action id is fixed by the class; only the two arguments vary between instances.
        actionId = R.id.action_go_to_lost_password_dest;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("emailAddress", emailAddress);
        result.putBoolean("fromExpiredResetLink", fromExpiredResetLink);
        return result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ActionGoToLostPasswordDest)) {
            return false;
        }

        if (!SharedHelpers.equalsNullSafe(emailAddress, ((ActionGoToLostPasswordDest) other).emailAddress)) {
            return false;
        }
        return fromExpiredResetLink == ((ActionGoToLostPasswordDest) other).fromExpiredResetLink;
    }

    @Override
    public int hashCode() {
        // The hash is the email hash times 31, plus 1 or 0 for the flag: a null email with the
        // flag set gives 0*31+1 = 1.
        int result = (emailAddress != null ? emailAddress.hashCode() : 0) * 31;
        int fromExpiredBooleanHash = fromExpiredResetLink ? 1 : 0;
        result = result + fromExpiredBooleanHash;
        return result;
    }

    @Override
    public String toString() {
        return "ActionGoToLostPasswordDest(emailAddress=" + emailAddress + ", fromExpiredResetLink=" + fromExpiredResetLink + ")";
    }

}
