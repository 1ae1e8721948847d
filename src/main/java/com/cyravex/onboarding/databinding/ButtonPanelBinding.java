/*
 * Holds a ConstraintLayout root and a continue button, both fixed at construction. getRoot exposes
 * the root as a View wherever a ViewBinding is expected.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements ViewBinding {
   public final MaterialButton continueButton;
   public final ConstraintLayout rootView;

   public ButtonPanelBinding(ConstraintLayout rootView, MaterialButton continueButton) {
      this.rootView = rootView;
      this.continueButton = continueButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
