/*
 * Navigation arguments for the phone step, wrapping the RegistrationProcess passed between
 * registration screens. fromBundle validates in order: the required argument must be present,
 * RegistrationProcess must be Parcelable or Serializable, and the stored value must be non-null.
 * Each failure throws its own exception with a message naming the argument. equals, hashCode and
 * toString depend only on the process.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.models.local.RegistrationProcess;

import java.io.Serializable;

public final class RegisterPhoneFragmentArgs implements NavArgs {
    public final RegistrationProcess registrationProcess;

    public RegisterPhoneFragmentArgs(RegistrationProcess registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference equality returns early; otherwise equality reduces to a null-aware comparison
        // of the two processes.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterPhoneFragmentArgs)) {
            return false;
        }
        RegisterPhoneFragmentArgs that = (RegisterPhoneFragmentArgs) other;
        return SharedHelpers.equalsNullSafe(this.registrationProcess, that.registrationProcess);
    }

    @Override
    public final int hashCode() {
        // Hashes the one field equals compares, so equal args always share a hash.
        return this.registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterPhoneFragmentArgs(registrationProcess=" + this.registrationProcess + ")";
    }

    public static final RegisterPhoneFragmentArgs fromBundle(Bundle bundle) {
        // The missing-argument check comes first, so its message is the one reported when the key
        // is absent.
        if (!v1.v(bundle, "bundle", RegisterPhoneFragmentArgs.class, "registrationProcess")) {
            throw new IllegalArgumentException("Required argument \"registrationProcess\" is missing and does not have an android:defaultValue");
        }
        RegistrationProcess registrationProcess;
        // The test uses RegistrationProcess.class, so it depends only on the type, never on what
        // the bundle holds.
        if (!Parcelable.class.isAssignableFrom(RegistrationProcess.class) && !Serializable.class.isAssignableFrom(RegistrationProcess.class))
            throw new UnsupportedOperationException(RegistrationProcess.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        // A null from Bundle.get, whether the key is absent or the stored value is null, is turned
        // into the non-null error below.
        registrationProcess = (RegistrationProcess) bundle.get("registrationProcess");
        if (registrationProcess == null) {
            throw new IllegalArgumentException("Argument \"registrationProcess\" is marked as non-null but was passed a null value.");
        }
        return new RegisterPhoneFragmentArgs(registrationProcess);
    }
}
