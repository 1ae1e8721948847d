/*
 * Ten second countdown before the photomaton takes its picture, ticking once a second. Each tick
 * shows the remaining whole seconds in startCountdownTextview. The tick that shows 10 also starts
 * a voice-over player and hands it to the fragment. On finish it hides the counter, flashes the
 * content view and plays a capture sound. It then asks CameraX to save the picture to
 * outputOptions, and PhotoCaptureCallback shows the result.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.cyravex.app.R;
import com.cyravex.companion.utils.PhotoUtils;
import com.cyravex.core_ui.utils.ReleaseOnCompletionListener;

import java.io.File;

public final class PhotoCountdownTimer extends CountDownTimer {
    public final SitToStandPhotomatonFragment fragment;
    public final ImageCapture imageCapture;
    public final ImageCapture.OutputFileOptions outputOptions;
    public final File outputFile;

    public PhotoCountdownTimer(SitToStandPhotomatonFragment fragment, ImageCapture imageCapture, ImageCapture.OutputFileOptions outputOptions, File outputFile) {
        super(10_000L, 1_000L);
        this.fragment = fragment;
        this.imageCapture = imageCapture;
        this.outputOptions = outputOptions;
        this.outputFile = outputFile;
    }

    @Override
    public final void onFinish() {
        fragment.getBinding().startCountdownTextview.setVisibility(View.GONE);

        PhotoUtils.INSTANCE.makeFlash(fragment.getBinding().content);

        final MediaPlayer mediaPlayer = MediaPlayer.create(
                fragment.getContext(),
                R.raw.camera_capture
        );
        // The completion listener is attached before start, so it is in place whenever playback
        // ends.
        mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(mediaPlayer, 1));
        mediaPlayer.setLooping(false);
        mediaPlayer.start();

        final PhotoCaptureCallback callback = new PhotoCaptureCallback(
                fragment, outputFile);
        // The callback runs on the main thread executor because PhotoCaptureCallback changes views
        // in the fragment's binding.
        imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                callback
        );
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Math.round turns the remaining time into the displayed number. For example, 9950 ms
        // gives 9.95, shown as 10, and 9400 ms gives 9.
        final int count = (int) Math.round((double) millisUntilFinished / 1000);
        final TextView textView = fragment.getBinding().startCountdownTextview;
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(count));

        if (count == 10L) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(
                    fragment.getContext(),
                    R.raw.voix_off_photomaton
            );
            mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(mediaPlayer, 0));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            fragment.setMediaPlayer(mediaPlayer);
        }
    }
}
