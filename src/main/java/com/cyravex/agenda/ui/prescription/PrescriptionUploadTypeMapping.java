/*
 * Maps the ordinals 1, 2 and 3 of PrescriptionUploadFileTypeSelection to the case numbers 1, 2 and
 * 3. Every other slot, including ordinal 0, stays 0; for example, ordinal 2 reads 2.
 */
package com.cyravex.agenda.ui.prescription;

import android.os.Parcelable;

// Switch table from PrescriptionUploadFileTypeSelection ordinals to case numbers.
public abstract class PrescriptionUploadTypeMapping {
    public static final int[] $SwitchMap$com$cyravex$agenda$ui$prescription$PrescriptionUploadFileTypeSelection;

    static {
        int[] mapping = new int[PrescriptionUploadFileTypeSelection.values().length];
        try {
            // Each try catches only NoSuchFieldError, so a failure there leaves just that slot at
            // 0.
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            // Index 3 needs at least four enum constants; with fewer,
            // ArrayIndexOutOfBoundsException escapes the catch.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$agenda$ui$prescription$PrescriptionUploadFileTypeSelection = mapping;
    }
}
