/*
 * Maps the ordinals of PrescriptionUploadFileTypeSelection to case numbers in reverse: ordinal 3
 * gives 1, 2 gives 2 and 1 gives 3. Ordinal 0 and any ordinal above 3 stay 0; for example, ordinal
 * 1 reads 3.
 */
package com.cyravex.agenda.ui.prescription;

import android.os.Parcelable;

// Switch table from PrescriptionUploadFileTypeSelection ordinals to case numbers, in reverse order.
public abstract class PrescriptionUploadTypeMappingAlt {
    public static final int[] $SwitchMap$com$cyravex$agenda$ui$prescription$PrescriptionUploadFileTypeSelection;

    static {
        int[] mapping = new int[PrescriptionUploadFileTypeSelection.values().length];
        try {
            // A NoSuchFieldError in any one block leaves only that slot at 0; the others are still
            // filled.
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            // The enum needs at least four constants for this write; otherwise
            // ArrayIndexOutOfBoundsException escapes the catch.
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<PrescriptionUploadFileTypeSelection> creator = PrescriptionUploadFileTypeSelection.CREATOR;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$agenda$ui$prescription$PrescriptionUploadFileTypeSelection = mapping;
    }
}
