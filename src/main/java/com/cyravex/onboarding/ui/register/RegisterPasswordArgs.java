/*
 * Carries the RegistrationProcess argument for the password step and rebuilds it from a navigation
 * Bundle, throwing when the argument is absent, its class is neither Parcelable nor Serializable,
 * or the stored value is null. Equality and hashing depend only on that field.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.models.local.RegistrationProcess;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPasswordArgs implements androidx.navigation.h {
    public final RegistrationProcess registrationProcess;

    public RegisterPasswordArgs(RegistrationProcess registrationProcess) {
        super();
        this.registrationProcess = registrationProcess;
    }

    public static final RegisterPasswordArgs fromBundle(Bundle bundle) {
        // If v1.v returns false, IllegalArgumentException is thrown and the bundle is never read.
        if (!v1.v(bundle, "bundle", RegisterPasswordArgs.class, "registrationProcess")) {
            throw new IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared RegistrationProcess class, so the result is the same on every
        // call.
        if (!Parcelable.class.isAssignableFrom(RegistrationProcess.class) && !Serializable.class.isAssignableFrom(RegistrationProcess.class)) {
            throw new UnsupportedOperationException(RegistrationProcess.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            RegistrationProcess registrationProcess;
            registrationProcess = (RegistrationProcess) bundle.get("registrationProcess");
            // A key that is present but holds null is rejected here instead of producing args with
            // a null field.
            if (registrationProcess != null) {
                return new RegisterPasswordArgs(registrationProcess);
            } else {
                throw new IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (RegisterPasswordArgs.this == other) return true;
        if (!(other instanceof RegisterPasswordArgs)) return false;
        RegisterPasswordArgs that = (RegisterPasswordArgs) other;
        if (!Intrinsics.areEqual(registrationProcess, that.registrationProcess)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on a non-null field, as fromBundle guarantees.
        return registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label RegisterPasswordFragmentArgs rather than this class's name.
        return "RegisterPasswordFragmentArgs(registrationProcess=" + registrationProcess +
                ")";
    }
}
