/*
 * Navigation arguments for the registration start screen, carrying the AccessCodeDetails it starts
 * from. fromBundle throws IllegalArgumentException when the argument is reported missing,
 * UnsupportedOperationException when AccessCodeDetails is neither Parcelable nor Serializable, and
 * IllegalArgumentException again for a null value. equality, hashing and the string form depend
 * only on accessCodeDetails.
 */
package com.cyravex.onboarding.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.onboarding.models.local.AccessCodeDetails;

import java.io.Serializable;

public final class RegisterStartFragmentArgs implements NavArgs {
    public final AccessCodeDetails accessCodeDetails;

    public RegisterStartFragmentArgs(AccessCodeDetails accessCodeDetails) {
        this.accessCodeDetails = accessCodeDetails;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance compares equal at once; otherwise the other object must be
        // RegisterStartFragmentArgs with details equal under equalsNullSafe.
        if (this != other) {
            if (!(other instanceof RegisterStartFragmentArgs)) {
                return false;
            }

            RegisterStartFragmentArgs that = (RegisterStartFragmentArgs) other;
            if (!SharedHelpers.equalsNullSafe(this.accessCodeDetails, that.accessCodeDetails)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal args hash alike.
        return this.accessCodeDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterStartFragmentArgs(accessCodeDetails=" + this.accessCodeDetails + ")";
    }

    public static final RegisterStartFragmentArgs fromBundle(Bundle bundle) {
        AccessCodeDetails details;
        // Presence is checked before anything is read, so an absent argument reports as missing
        // rather than as null.
        if (!v1.v(bundle, "bundle", RegisterStartFragmentArgs.class, "accessCodeDetails")) {
            throw new IllegalArgumentException("Required argument \"accessCodeDetails\" is missing and does not have an android:defaultValue");
        } else {
            // The test runs against AccessCodeDetails.class, so an unsupported type fails
            // regardless of the bundle's contents.
            if (!Parcelable.class.isAssignableFrom(AccessCodeDetails.class) && !Serializable.class.isAssignableFrom(AccessCodeDetails.class)) {
                throw new UnsupportedOperationException(AccessCodeDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Bundle.get yields null for an absent key or a stored null; both are rejected
                // below with the non-null message.
                details = (AccessCodeDetails) bundle.get("accessCodeDetails");
                if (details == null) {
                    throw new IllegalArgumentException("Argument \"accessCodeDetails\" is marked as non-null but was passed a null value.");
                }

                return new RegisterStartFragmentArgs(details);
            }
        }
    }
}
