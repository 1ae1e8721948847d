/*
 * Keeps final references to a form's views: a ConstraintLayout root, two more ConstraintLayouts, a
 * Lottie animation view, a TextView and one text input layout. It also holds four MaterialButtons.
 * Everything is assigned once in the constructor, and getRoot returns the outer root.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class LottieFormBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout contentLayout;
   public final MaterialButton firstButton;
   public final TextView messageText;
   public final MaterialButton secondButton;
   public final ConstraintLayout secondaryLayout;
   public final LottieAnimationView animationView;
   public final MaterialButton thirdButton;
   public final TextInputLayout inputLayout;
   public final MaterialButton nextButton;

   /**
    * Same-typed parameters are matched only by position: four MaterialButtons, and three
    * ConstraintLayouts counting the root. A reorder compiles yet wires the wrong view into each
    * field.
    */
   public LottieFormBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, MaterialButton firstButton, TextView messageText, MaterialButton secondButton, ConstraintLayout secondaryLayout, LottieAnimationView animationView, MaterialButton thirdButton, TextInputLayout inputLayout, MaterialButton nextButton) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.firstButton = firstButton;
      this.messageText = messageText;
      this.secondButton = secondButton;
      this.secondaryLayout = secondaryLayout;
      this.animationView = animationView;
      this.thirdButton = thirdButton;
      this.inputLayout = inputLayout;
      this.nextButton = nextButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
