package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.cyravex.companion.databinding.FragmentCompanionSittostandPhotomatonBinding;

import java.io.File;

import timber.log.Timber;

/**
 * Pairs the capture's target file with the fragment that requested it. Once the photo is saved it
 * replaces the camera preview, with the retake and continue buttons.
 */
public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final SitToStandPhotomatonFragment fragment;

    public PhotoCaptureCallback(SitToStandPhotomatonFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        FragmentCompanionSittostandPhotomatonBinding binding = fragment.getBinding();
        // Decoded each time: a retake overwrites the same file, so the same URI would not reload.
        binding.photoPreview.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        binding.photoPreview.setVisibility(View.VISIBLE);
        binding.cameraPreview.setVisibility(View.GONE);
        binding.mask.setVisibility(View.GONE);
        binding.buttonRetakePhoto.setVisibility(View.VISIBLE);
        binding.buttonContinue.setVisibility(View.VISIBLE);
    }

    /**
     * The message is "Photo capture failed: " plus the exception message.
     */
    @Override
    public void onError(@NonNull ImageCaptureException exc) {
        Timber.e(exc, "Photo capture failed: %s", exc.getMessage());
    }

}
