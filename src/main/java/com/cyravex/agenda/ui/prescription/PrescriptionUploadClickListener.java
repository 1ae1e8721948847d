/*
 * Serves all three options of the upload selector dialog with one listener class. clickType is
 * fixed at construction. On a click, the matching PrescriptionUploadFileTypeSelection is passed to
 * j on the dialog view model's mutableSelection.
 */
package com.cyravex.agenda.ui.prescription;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler of the selector dialog: 0 selects the camera, 1 an image,
 * any other type a file.
 */
public final class PrescriptionUploadClickListener implements View.OnClickListener {
    public final int clickType;
    /**
     * The dialog's view model is looked up at click time through this reference, not when the
     * listener is built.
     */
    public final PrescriptionUploadSelectorDialog fragment;

    public PrescriptionUploadClickListener(PrescriptionUploadSelectorDialog fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.clickType;
        PrescriptionUploadSelectorDialog dialog = this.fragment;
        String[] mimeTypes;
        PrescriptionUploadSelectorDialogViewModel model;
        PrescriptionUploadFileTypeSelection selection;
        switch (type) {
            case 0:
                mimeTypes = PrescriptionUploadSelectorDialog.allowedMimeTypes;
                // Fails if the dialog reference is null, before getViewModel is called.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                model = dialog.getViewModel();
                selection = PrescriptionUploadFileTypeSelection.CAMERA;
                // Each branch ends in this same call and differs only in the selection passed.
                model.mutableSelection.j(selection);
                return;
            case 1:
                mimeTypes = PrescriptionUploadSelectorDialog.allowedMimeTypes;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                model = dialog.getViewModel();
                selection = PrescriptionUploadFileTypeSelection.IMAGE;
                model.mutableSelection.j(selection);
                return;
            // For example, a listener built with clickType 5 or -1 ends here and passes FILE.
            default:
                mimeTypes = PrescriptionUploadSelectorDialog.allowedMimeTypes;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                model = dialog.getViewModel();
                selection = PrescriptionUploadFileTypeSelection.FILE;
                model.mutableSelection.j(selection);
                return;
        }
    }
}
