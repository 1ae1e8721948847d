/*
 * Holds the navigation arguments for a legal step: a single required RegistrationProcess.
 * fromBundle reads it back from a Bundle and rejects a missing key, a null value, or a type that
 * is neither Parcelable nor Serializable. equals, hashCode and toString are all derived from that
 * one value.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.models.local.RegistrationProcess;

import java.io.Serializable;

public final class RegisterLegalFragmentArgs implements NavArgs {
    public final RegistrationProcess registrationProcess;

    public RegisterLegalFragmentArgs(RegistrationProcess registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    public static RegisterLegalFragmentArgs fromBundle(Bundle bundle) {
        // When this check does not pass, the method skips to the missing-argument exception at the
        // end.
        if (v1.v(bundle, "bundle", RegisterLegalFragmentArgs.class, "registrationProcess")) {
            // The type is checked before any read; if it implements neither interface,
            // UnsupportedOperationException is thrown even though the key exists.
            if (!Parcelable.class.isAssignableFrom(RegistrationProcess.class) && !Serializable.class.isAssignableFrom(RegistrationProcess.class)) {
                throw new UnsupportedOperationException(RegistrationProcess.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RegistrationProcess registrationProcess = (RegistrationProcess)bundle.get("registrationProcess");
            // A key that is present but holds null is rejected as well, because the argument is
            // declared non-null.
            if (registrationProcess != null) {
                return new RegisterLegalFragmentArgs(registrationProcess);
            }
            throw new IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterLegalFragmentArgs)) {
            return false;
        }
        RegisterLegalFragmentArgs that = (RegisterLegalFragmentArgs)other;
        // Equality depends only on the registration process; areEqual compares the two values.
        return Intrinsics.areEqual(this.registrationProcess, that.registrationProcess);
    }

    @Override
    public int hashCode() {
        return this.registrationProcess.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterLegalFragmentArgs(registrationProcess=" + this.registrationProcess + ")";
    }
}
