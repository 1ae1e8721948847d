package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.d0;
import androidx.camera.core.f0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.SitToStandPhotomatonBinding;
import com.cyravex.core_ui.utils.ReleaseOnCompletionListener;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.io.File;

/**
 * Ten-second countdown that shows one number per second. When it finishes it flashes the screen,
 * plays a shutter sound and takes the photo.
 */
public final class PhotoCountdownTimer extends CountDownTimer {
    public final SitToStandPhotomatonFragment fragment;
    public final f0 imageCapture;
    public final d0 outputOptions;
    public final File outputFile;

    public PhotoCountdownTimer(SitToStandPhotomatonFragment fragment, f0 imageCapture, d0 outputOptions, File outputFile) {
        super(10_000L, 1_000L);
        this.fragment = fragment;
        this.imageCapture = imageCapture;
        this.outputOptions = outputOptions;
        this.outputFile = outputFile;
    }

    @Override
    public final void onFinish() {
        SitToStandPhotomatonFragment
                .requireBinding(fragment)
                .countdownText
                .setVisibility(View.GONE);

        // The binding must be non-null here. A fragment whose view is gone fails before the flash.
        final ViewBinding binding = fragment.binding;
        SharedHelpers.throwIfNull(binding);
        final ConstraintLayout layout = ((SitToStandPhotomatonBinding) binding).content;
        SharedHelpers.checkNotNullMessage(layout, "content");

        // White flash over the whole layout
        try {
            final View flashView = new View(layout.getContext());
            flashView.setId(View.generateViewId());
            flashView.setBackgroundColor(Color.WHITE);
            flashView.setAlpha(0f);
            layout.addView(flashView);

            androidx.constraintlayout.widget.n constraintSet = new androidx.constraintlayout.widget.n();
            constraintSet.e(layout);

            constraintSet.f(
                    flashView.getId(),
                    2,
                    2
            );
            constraintSet.f(
                    flashView.getId(),
                    1,
                    1
            );
            constraintSet.f(
                    flashView.getId(),
                    3,
                    3
            );
            constraintSet.f(
                    flashView.getId(),
                    4,
                    4
            );
            constraintSet.b(layout);

            // The flash fades in over 20 ms and out over 300 ms, in sequence, for 320 ms in total.
            final ObjectAnimator inAnimator1 = ObjectAnimator
                    .ofFloat(flashView, View.ALPHA, 0f, 1f)
                    .setDuration(20L);
            final ObjectAnimator outAnimator1 = ObjectAnimator
                    .ofFloat(flashView, View.ALPHA, 1f, 0f)
                    .setDuration(300L);
            outAnimator1.addListener(new androidx.swiperefreshlayout.widget.c(flashView, layout));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(inAnimator1, outAnimator1);
            animatorSet.start();
        } catch (Exception error) {
            timber.log.a.a.getClass();
            com.google.firebase.components.d.h();
        }

        // The capture request is made right after the sound starts and does not wait for it to
        // end.
        final MediaPlayer mediaPlayer = MediaPlayer.create(
                fragment.getContext(),
                R.raw.camera_capture
        );
        mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(mediaPlayer, 1));
        mediaPlayer.setLooping(false);
        mediaPlayer.start();

        final PhotoCaptureCallback callback = new PhotoCaptureCallback(
                fragment, outputFile);
        // requireContext throws if the fragment is no longer attached when the countdown ends.
        imageCapture.G(
                outputOptions,
                androidx.core.content.i.c(fragment.requireContext()),
                callback
        );
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final int count = com.bumptech.glide.load.h.l1((double) millisUntilFinished / 1000);
        final TextView textView = SitToStandPhotomatonFragment
                .requireBinding(fragment)
                .countdownText;
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(count));

        // The voice-over starts only on the tick that shows 10. Its player is kept in
        // fragment.mediaPlayer.
        if (count == 10L) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(
                    fragment.getContext(),
                    R.raw.voix_off_photomaton
            );
            mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(mediaPlayer, 0));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            fragment.mediaPlayer = mediaPlayer;
        }
    }
}
