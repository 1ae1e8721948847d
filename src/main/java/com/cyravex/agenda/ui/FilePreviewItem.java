/*
 * Bottom-list entry wrapping one PrescriptionDocument. Equality, hash and text form all come from
 * that document, so two entries for equal documents count as the same item.
 */
package com.cyravex.agenda.ui;

import com.cyravex.agenda.models.local.PrescriptionDocument;
import kotlin.jvm.internal.Intrinsics;

public final class FilePreviewItem extends BottomListItem
{
    public final PrescriptionDocument prescriptionDocument;
    
    public FilePreviewItem(final PrescriptionDocument prescriptionDocument) {
        // A null document is rejected here by throwing, which lets hashCode call
        // prescriptionDocument.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(prescriptionDocument, "prescriptionDocument");
        this.prescriptionDocument = prescriptionDocument;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilePreviewItem)) {
            return false;
        }
        final FilePreviewItem filePreviewItem = (FilePreviewItem)o;
        return Intrinsics.areEqual(this.prescriptionDocument, filePreviewItem.prescriptionDocument);
    }
    
    @Override
    public int hashCode() {
        return this.prescriptionDocument.hashCode();
    }
    
    @Override
    public String toString() {
        return "FilePreviewItem(prescriptionDocument=" + this.prescriptionDocument + ")";
    }
}
