/*
 * Handles every picker result of the upload selector dialog with one callback class, with
 * resultType chosen at construction. Each branch casts output to the type its launch returns:
 * ActivityResult, or a Uri for type 2. It then calls either deliverResult with a Uri and a
 * selection, or onSelectionCancelled.
 */
package com.cyravex.agenda.ui.prescription;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Handles picker results for the selector dialog: 0 is the camera capture,
 * 1 an image pick, 2 a picked image Uri, any other type a file pick.
 */
public final class PrescriptionUploadResultCallback implements ActivityResultCallback {
    public final int resultType;
    public final PrescriptionUploadSelectorDialog fragment;

    public PrescriptionUploadResultCallback(PrescriptionUploadSelectorDialog fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object output) {
        int type = this.resultType;
        // Stays null; it is the Uri delivered when an OK result carries no Intent.
        Uri uri = null;
        PrescriptionUploadSelectorDialog dialog = this.fragment;
        switch (type) {
            case 0:
                {
                    // Registering type 0, 1 or a default type for a launch whose output is not an
                    // ActivityResult throws ClassCastException here.
                    ActivityResult result = (ActivityResult) output;
                    String[] mimeTypes = PrescriptionUploadSelectorDialog.allowedMimeTypes;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // -1 is Activity.RESULT_OK; any other code, including cancel, takes the else
                    // branch.
                    if (result.getResultCode() == -1) {
                        // The camera result's Intent is not read; the Uri is built from
                        // dialog.cameraFile.
                        File file = dialog.cameraFile;
                        if (file != null) {
                            dialog.deliverResult(Uri.fromFile(file), PrescriptionUploadFileTypeSelection.CAMERA);
                        } else {
                            // An OK result with no cameraFile is reported as a cancellation rather
                            // than delivering a null Uri.
                            dialog.onSelectionCancelled();
                        }
                    } else {
                        File file = dialog.cameraFile;
                        if (file != null) {
                            // The file is deleted before cancelling; the boolean result of delete
                            // is ignored.
                            file.delete();
                        }
                        dialog.onSelectionCancelled();
                    }
                    return;
                }
            case 1:
                {
                    ActivityResult result = (ActivityResult) output;
                    String[] mimeTypes = PrescriptionUploadSelectorDialog.allowedMimeTypes;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        // With no result Intent, or an Intent whose getData is null, a null Uri is
                        // delivered as IMAGE.
                        dialog.deliverResult(intent != null ? intent.getData() : uri, PrescriptionUploadFileTypeSelection.IMAGE);
                    } else {
                        dialog.onSelectionCancelled();
                    }
                    return;
                }
            case 2:
                {
                    Uri pickedUri = (Uri) output;
                    String[] mimeTypes = PrescriptionUploadSelectorDialog.allowedMimeTypes;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // No result code here: any Uri that arrives, including null, goes straight to
                    // deliverResult.
                    dialog.deliverResult(pickedUri, PrescriptionUploadFileTypeSelection.IMAGE);
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) output;
                    String[] mimeTypes = PrescriptionUploadSelectorDialog.allowedMimeTypes;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        // Same rules as the image branch, but tagged FILE.
                        dialog.deliverResult(intent != null ? intent.getData() : uri, PrescriptionUploadFileTypeSelection.FILE);
                    } else {
                        dialog.onSelectionCancelled();
                    }
                    return;
                }
        }
    }
}
