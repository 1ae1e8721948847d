/*
 * Keeps final references to two text input layouts and three MaterialButtons, together with a
 * ConstraintLayout root that getRoot returns as a View.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputFormBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MaterialButton firstButton;
   public final TextInputLayout passwordInput;
   public final TextInputLayout emailInput;
   public final MaterialButton secondButton;
   public final MaterialButton submitButton;

   /**
    * The order here (first, second, email, submit, password) differs from the field declarations.
    * The three buttons share a type and so do the two inputs, so mispositioned arguments still
    * compile.
    */
   public TextInputFormBinding(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton, TextInputLayout emailInput, MaterialButton submitButton, TextInputLayout passwordInput) {
      this.rootView = rootView;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.emailInput = emailInput;
      this.submitButton = submitButton;
      this.passwordInput = passwordInput;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
