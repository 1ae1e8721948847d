/*
 * Keeps final references to a Lottie animation view, three text input layouts, a separator view
 * and two buttons, together with a ConstraintLayout root. The constructor is the only place these
 * references are set, and getRoot returns the root.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class LottieCodeBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final View separatorView;
   public final MaterialButton ctaButton;
   public final TextInputLayout emailInput;
   public final TextInputLayout secondInput;
   public final LottieAnimationView animationView;
   public final TextInputLayout thirdInput;
   public final MaterialButton nextButton;

   /**
    * Parameters are positional, and several share a type: three TextInputLayouts and two
    * MaterialButtons. Reordering them compiles but binds the wrong views. Their order here also
    * differs from the field declarations.
    */
   public LottieCodeBinding(ConstraintLayout rootView, View separatorView, MaterialButton ctaButton, TextInputLayout emailInput, TextInputLayout secondInput, LottieAnimationView animationView, TextInputLayout thirdInput, MaterialButton nextButton) {
      this.rootView = rootView;
      this.separatorView = separatorView;
      this.ctaButton = ctaButton;
      this.emailInput = emailInput;
      this.secondInput = secondInput;
      this.animationView = animationView;
      this.thirdInput = thirdInput;
      this.nextButton = nextButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
