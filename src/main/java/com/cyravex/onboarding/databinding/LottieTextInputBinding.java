/*
 * Keeps final references to a Lottie animation view, a text input layout and three
 * MaterialButtons, together with a ConstraintLayout root that getRoot returns as a View.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class LottieTextInputBinding implements ViewBinding {
   public final MaterialButton actionButton;
   public final TextInputLayout inputLayout;
   public final LottieAnimationView lottieView;
   public final MaterialButton primaryButton;
   public final ConstraintLayout rootView;
   public final MaterialButton secondaryButton;

   /**
    * The three buttons are matched by position only. It is the constructor's order, not the field
    * order, that decides which button each field receives.
    */
   public LottieTextInputBinding(ConstraintLayout rootView, MaterialButton actionButton, TextInputLayout inputLayout, LottieAnimationView lottieView, MaterialButton primaryButton, MaterialButton secondaryButton) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.inputLayout = inputLayout;
      this.lottieView = lottieView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
