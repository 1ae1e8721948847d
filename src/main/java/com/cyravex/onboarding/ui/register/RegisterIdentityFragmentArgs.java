/*
 * Navigation arguments for the identity step, carrying the RegistrationProcess that screen works
 * on. fromBundle throws a distinct exception for each failure: IllegalArgumentException when the
 * required argument is reported missing, UnsupportedOperationException for a type that is neither
 * Parcelable nor Serializable, and IllegalArgumentException for a null value. equals, hashCode and
 * toString all rest on that single field.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.models.local.RegistrationProcess;

import java.io.Serializable;

public final class RegisterIdentityFragmentArgs implements NavArgs {
    public final RegistrationProcess registrationProcess;

    public RegisterIdentityFragmentArgs(RegistrationProcess registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns true at once; otherwise only another RegisterIdentityFragmentArgs
        // whose process compares equal through equalsNullSafe counts as equal.
        if (this != other) {
            if (!(other instanceof RegisterIdentityFragmentArgs)) {
                return false;
            }

            RegisterIdentityFragmentArgs that = (RegisterIdentityFragmentArgs) other;
            if (!SharedHelpers.equalsNullSafe(this.registrationProcess, that.registrationProcess)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: equal args hold equal processes and so produce equal
        // hashes.
        return this.registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterIdentityFragmentArgs(registrationProcess=" + this.registrationProcess + ")";
    }

    public static final RegisterIdentityFragmentArgs fromBundle(Bundle bundle) {
        RegistrationProcess process;
        if (!v1.v(bundle, "bundle", RegisterIdentityFragmentArgs.class, "registrationProcess")) {
            throw new IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue");
        } else {
            // The check is made on the declared class, not on the stored value, so an unsupported
            // type fails before the bundle is read.
            if (!Parcelable.class.isAssignableFrom(RegistrationProcess.class) && !Serializable.class.isAssignableFrom(RegistrationProcess.class)) {
                throw new UnsupportedOperationException(RegistrationProcess.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Bundle.get returns null both for an absent key and for a stored null; either way
                // the null is rejected below.
                process = (RegistrationProcess) bundle.get("registrationProcess");
                if (process == null) {
                    throw new IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.");
                }

                return new RegisterIdentityFragmentArgs(process);
            }
        }
    }
}
