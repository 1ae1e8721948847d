/*
 * Holds the lost-password screen's arguments and rebuilds them from a navigation Bundle.
 * fromBundle reads the same keys that ActionGoToLostPasswordDest writes. It fills in an empty
 * email when v1.v returns false for the email key, and a false flag when the flag key is absent,
 * so a destination opened without those arguments still gets usable values.
 */
package com.cyravex.onboarding.ui.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.ui.register.SharedHelpers;

/**
 * Lost password arguments.
 */
public final class LostPasswordFragmentArgs implements NavArgs {

    public final String emailAddress;
    public final boolean fromExpiredResetLink;

    public LostPasswordFragmentArgs(String emailAddress, boolean fromExpiredResetLink) {
        this.emailAddress = emailAddress;
        this.fromExpiredResetLink = fromExpiredResetLink;
    }

    public static final LostPasswordFragmentArgs fromBundle(Bundle bundle) {
        String emailAddress;
        // When v1.v returns true, the key is read and a stored null is rejected; otherwise the
        // email falls back to an empty string.
        if (v1.v(bundle, "bundle", LostPasswordFragmentArgs.class, "emailAddress")) {
            emailAddress = bundle.getString("emailAddress");
            if (emailAddress == null) {
                throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
            }
        } else {
            emailAddress = "";
        }

        boolean fromExpiredResetLink;
        if (bundle.containsKey("fromExpiredResetLink")) {
            fromExpiredResetLink = bundle.getBoolean("fromExpiredResetLink");
        } else {
            fromExpiredResetLink = false;
        }
        return new LostPasswordFragmentArgs(emailAddress, fromExpiredResetLink);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LostPasswordFragmentArgs)) {
            return false;
        } else {
            // Emails are compared through the null-safe helper, and then the flags must match.
            if (!SharedHelpers.equalsNullSafe(emailAddress, ((LostPasswordFragmentArgs) other).emailAddress)) {
                return false;
            }
            return fromExpiredResetLink == ((LostPasswordFragmentArgs) other).fromExpiredResetLink;
        }
    }

    @Override
    public int hashCode() {
        // Objects built by fromBundle never hold a null email. For example, email "a" (hash 97)
        // with the flag set gives 97*31+1 = 3008.
        int result = emailAddress.hashCode() * 31;
        int fromExpiredBooleanHash = fromExpiredResetLink ? 1 : 0;
        return result + fromExpiredBooleanHash;
    }

    @Override
    public String toString() {
        return "LostPasswordFragmentArgs(emailAddress=" + emailAddress + ", fromExpiredResetLink=" + fromExpiredResetLink + ")";
    }

}
