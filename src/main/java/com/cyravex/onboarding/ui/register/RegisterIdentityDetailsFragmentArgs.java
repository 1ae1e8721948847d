/*
 * Holds the RegistrationProcess argument for the identity-details fragment and rebuilds it from a
 * navigation Bundle, failing with an exception when the argument is absent, its class is neither
 * Parcelable nor Serializable, or the stored value is null. Equality and hashing depend only on
 * that one field.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.models.local.RegistrationProcess;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterIdentityDetailsFragmentArgs implements androidx.navigation.h {
    public final RegistrationProcess registrationProcess;

    public RegisterIdentityDetailsFragmentArgs(RegistrationProcess registrationProcess) {
        super();
        this.registrationProcess = registrationProcess;
    }

    public static final RegisterIdentityDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A false result from v1.v ends the call with IllegalArgumentException before the bundle
        // is read.
        if (!v1.v(bundle, "bundle", RegisterIdentityDetailsFragmentArgs.class, "registrationProcess")) {
            throw new IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue");
        }
        RegistrationProcess registrationProcess;
        // The check is on the declared class, not the stored value, so it gives the same outcome
        // on every call.
        if (!Parcelable.class.isAssignableFrom(RegistrationProcess.class) && !Serializable.class.isAssignableFrom(RegistrationProcess.class)) {
            throw new UnsupportedOperationException(RegistrationProcess.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A stored value of another type makes this cast throw ClassCastException.
            registrationProcess = (RegistrationProcess) bundle.get("registrationProcess");
            if (registrationProcess != null) {
                return new RegisterIdentityDetailsFragmentArgs(registrationProcess);
            } else {
                throw new IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (RegisterIdentityDetailsFragmentArgs.this == other) return true;
        if (!(other instanceof RegisterIdentityDetailsFragmentArgs)) return false;
        RegisterIdentityDetailsFragmentArgs that = (RegisterIdentityDetailsFragmentArgs) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(registrationProcess, that.registrationProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, relying on it being non-null as fromBundle
        // ensures.
        return registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterIdentityDetailsFragmentArgs(registrationProcess=" + registrationProcess +
                ")";
    }
}
