/*
 * Login screen arguments, rebuilt from a navigation Bundle by fromBundle and compared by value.
 * When v1.v returns false the email defaults to "", and a missing timeOutOfSync key gives false.
 */
package com.cyravex.onboarding.ui.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs implements NavArgs {

    public final String emailAddress;
    public final boolean timeOutOfSync;

    public LoginFragmentArgs(String emailAddress, boolean timeOutOfSync) {
        this.emailAddress = emailAddress;
        this.timeOutOfSync = timeOutOfSync;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        String emailAddress;
        // When this branch runs, a null under "emailAddress" throws IllegalArgumentException, so
        // fromBundle never builds an instance with a null email.
        if (v1.v(bundle, "bundle", LoginFragmentArgs.class, "emailAddress")) {
            emailAddress = bundle.getString("emailAddress");
            if (emailAddress == null) {
                throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
            }
        } else {
            emailAddress = "";
        }
        boolean timeOutOfSync;
        String str = "timeOutOfSync";
        // getBoolean is read only when containsKey is true, which makes the false default
        // explicit.
        if (bundle.containsKey(str)) {
            timeOutOfSync = bundle.getBoolean(str);
        } else {
            timeOutOfSync = false;
        }
        return new LoginFragmentArgs(emailAddress, timeOutOfSync);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) object;
        if (!Intrinsics.areEqual(this.emailAddress, loginFragmentArgs.emailAddress)) {
            return false;
        }
        if (this.timeOutOfSync != loginFragmentArgs.timeOutOfSync) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes a non-null email, which fromBundle ensures. For example, ("", true) hashes to 0
        // * 31 + 1 = 1.
        int result = emailAddress.hashCode() * 31;
        result = result + (timeOutOfSync ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs(emailAddress=" + emailAddress + ", timeOutOfSync=" + timeOutOfSync + ")";
    }
}
