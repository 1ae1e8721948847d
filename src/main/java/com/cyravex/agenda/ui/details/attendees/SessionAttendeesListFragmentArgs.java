/*
 * Carries the attendee strings that the attendee list screen is opened with, stored under the
 * Bundle key attendeesList. fromBundle rejects both a missing key and a null array with
 * IllegalArgumentException. The array passed to the constructor is kept as is, not copied, so
 * later changes to it show through.
 */
package com.cyravex.agenda.ui.details.attendees;

import android.os.Bundle;

import androidx.camera.core.impl.utils.q;
import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SessionAttendeesListFragmentArgs implements NavArgs {
    public final String[] attendeesList;

    public SessionAttendeesListFragmentArgs(String[] attendeesList) {
        this.attendeesList = attendeesList;
    }

    public static final SessionAttendeesListFragmentArgs fromBundle(Bundle bundle) {
        // A false result from v1.v means the key is absent; because there is no default value,
        // this is an error.
        if (!v1.v(bundle, "bundle", SessionAttendeesListFragmentArgs.class, "attendeesList")) {
            throw new IllegalArgumentException("Required argument \"attendeesList\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but mapped to null, or to another type, reaches this null check.
        String[] stringArray = bundle.getStringArray("attendeesList");
        if (stringArray == null) {
            throw new IllegalArgumentException("Argument \"attendeesList\" is marked as non-null but was passed a null value.");
        }
        return new SessionAttendeesListFragmentArgs(stringArray);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the contents, for example [a, b] for two entries, rather than the
        // array's identity.
        return q.q("SessionAttendeesListFragmentArgs(attendeesList=", Arrays.toString(attendeesList), ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionAttendeesListFragmentArgs)) {
            return false;
        }
        SessionAttendeesListFragmentArgs other = (SessionAttendeesListFragmentArgs) o;
        // Intrinsics.areEqual falls back to array equals, which compares references, so two args
        // are equal only when they share one array; hashCode hashes contents, so equal args still
        // get equal hashes.
        if (!Intrinsics.areEqual(attendeesList, other.attendeesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(attendeesList);
    }
}
