/*
 * Builds, once when the class loads, a table from PrescriptionUploadFileTypeSelection ordinals to
 * the case numbers 1 to 3 that PrescriptionUploadValidationFragment2.onCreateView branches on.
 */
package com.cyravex.agenda.ui.prescription;

import android.os.Parcelable;

// Maps the ordinals of PrescriptionUploadFileTypeSelection to switch cases.
public abstract class PrescriptionFileTypeIndexMap {
    public static final int[] $SwitchMap$com$cyravex$agenda$ui$prescription$PrescriptionUploadFileTypeSelection;

    static {
        // The array has one slot per enum constant, so any ordinal can index it. Slots that are
        // never set stay 0, and the fragment takes no preview path for 0.
        int[] switchMap = new int[PrescriptionUploadFileTypeSelection.values().length];
        // Each entry has its own try, so a NoSuchFieldError while reading CREATOR leaves only that
        // entry at 0 and class initialization still finishes.
        try {
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            switchMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            switchMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            switchMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$agenda$ui$prescription$PrescriptionUploadFileTypeSelection = switchMap;
    }
}
