/*
 * Holds the four navigation arguments of the prescription upload validation screen and rebuilds
 * them from a Bundle. fromBundle checks selectedUri, fileScenario, programId and
 * prescriptionDocumentNumber in that order and throws IllegalArgumentException on the first one
 * that is absent or, for the three object values, null. equals, hashCode and toString cover all
 * four fields, so instances built from equal values compare equal and hash alike.
 */
package com.cyravex.agenda.ui.prescription;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.l1;
import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PrescriptionUploadValidationFragmentArgs implements NavArgs {
    public final Uri selectedUri;
    public final PrescriptionUploadFileTypeSelection fileScenario;
    public final String programId;
    public final int prescriptionDocumentNumber;

    public PrescriptionUploadValidationFragmentArgs(Uri selectedUri, PrescriptionUploadFileTypeSelection fileScenario,
            String programId, int prescriptionDocumentNumber) {
        this.selectedUri = selectedUri;
        this.fileScenario = fileScenario;
        this.programId = programId;
        this.prescriptionDocumentNumber = prescriptionDocumentNumber;
    }

    public static final PrescriptionUploadValidationFragmentArgs fromBundle(Bundle bundle) {
        // For selectedUri alone, presence is decided by v1.v and not by containsKey. A false
        // result throws before anything is read.
        if (!v1.v(bundle, "bundle", PrescriptionUploadValidationFragmentArgs.class, "selectedUri")) {
            throw new IllegalArgumentException("Required argument \"selectedUri\" is missing and does not have an android:defaultValue");
        }
        // android.net.Uri implements Parcelable, so this condition is false and the read below
        // always runs.
        if (!Parcelable.class.isAssignableFrom(Uri.class) && !Serializable.class.isAssignableFrom(Uri.class)) {
            throw new UnsupportedOperationException(Uri.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if the key holds some other type, and a null stored
        // under the key is rejected next.
        Uri uri = (Uri) bundle.get("selectedUri");
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"selectedUri\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("fileScenario")) {
            throw new IllegalArgumentException("Required argument \"fileScenario\" is missing and does not have an android:defaultValue");
        }
        // The selection type has ordinal() and values(), so it is an enum. Every Java enum is
        // Serializable, so this throw is not reached.
        if (!Parcelable.class.isAssignableFrom(PrescriptionUploadFileTypeSelection.class)
                && !Serializable.class.isAssignableFrom(PrescriptionUploadFileTypeSelection.class)) {
            throw new UnsupportedOperationException(PrescriptionUploadFileTypeSelection.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Presence was confirmed above, so a null here means the key was stored with a null value.
        PrescriptionUploadFileTypeSelection selection = (PrescriptionUploadFileTypeSelection) bundle.get("fileScenario");
        if (selection == null) {
            throw new IllegalArgumentException("Argument \"fileScenario\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("programId")) {
            throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
        }
        // getString also returns null when the key holds a non-String value, and that case gets
        // the same null-value exception.
        String programId = bundle.getString("programId");
        if (programId == null) {
            throw new IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("prescriptionDocumentNumber")) {
            throw new IllegalArgumentException("Required argument \"prescriptionDocumentNumber\" is missing and does not have an android:defaultValue");
        }
        // The key is known to exist, but getInt still returns 0 if the stored value is not an int.
        // Any int, including 0 or a negative number, is accepted.
        int documentNumber = bundle.getInt("prescriptionDocumentNumber");
        return new PrescriptionUploadValidationFragmentArgs(uri, selection, programId, documentNumber);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((uri * 31 + scenario) * 31 + programId step) * 31 + number, with
        // the programId step done by l1.p. For example, hashes 1 and 2 give 31, then (2 + 31) * 31
        // = 1023.
        int result = selectedUri.hashCode() * 31;
        int withScenario = (fileScenario.hashCode() + result) * 31;
        return l1.p(programId, withScenario, 31) + prescriptionDocumentNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrescriptionUploadValidationFragmentArgs)) {
            return false;
        }
        PrescriptionUploadValidationFragmentArgs other = (PrescriptionUploadValidationFragmentArgs) o;
        Uri otherUri = other.selectedUri;
        // areEqual handles null on either side, though fromBundle never stores null. fileScenario
        // is compared by reference, which is enough because enum constants are single instances.
        if (!Intrinsics.areEqual(this.selectedUri, otherUri)) {
            return false;
        }
        if (fileScenario != other.fileScenario) {
            return false;
        }
        if (!Intrinsics.areEqual(programId, other.programId)) {
            return false;
        }
        return prescriptionDocumentNumber == other.prescriptionDocumentNumber;
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order, which is useful when logging a navigation
        // call.
        return "PrescriptionUploadValidationFragmentArgs(selectedUri=" + selectedUri + ", fileScenario=" + fileScenario
                + ", programId=" + programId + ", prescriptionDocumentNumber=" + prescriptionDocumentNumber + ")";
    }
}
