/*
 * Holds typed references to the views of a progress dialog whose root is a BlurView: a second blur
 * view, a Lottie animation, a progress bar, title and message texts, and primary and secondary
 * buttons. Whoever builds it passes every view to the constructor, and getRoot returns the root
 * BlurView.
 */
package com.cyravex.core_ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final BlurView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BlurView blurOverlay;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in a different order from the field declarations, with the buttons and message
   * before the animation, so positional calls must follow this parameter list.
   */
  public ProgressDialogBinding(@NonNull BlurView rootView, @NonNull BlurView blurOverlay,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull TextView messageText, @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
