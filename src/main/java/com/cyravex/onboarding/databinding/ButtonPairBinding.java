/*
 * Holds a ConstraintLayout root and left and right buttons, each set once in the constructor;
 * getRoot returns the root as a View.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {
   public final MaterialButton leftButton;
   public final MaterialButton rightButton;
   public final ConstraintLayout rootView;

   /**
    * Both buttons share one type, so passing them in the wrong order compiles and swaps left and
    * right.
    */
   public ButtonPairBinding(ConstraintLayout rootView, MaterialButton leftButton, MaterialButton rightButton) {
      this.rootView = rootView;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
