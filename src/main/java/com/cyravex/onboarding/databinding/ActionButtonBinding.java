/*
 * Holds a ConstraintLayout root and one action button, both fixed in the constructor. getRoot
 * returns that root typed as a plain View, so callers need no cast to attach it.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding implements ViewBinding {
   public final MaterialButton actionButton;
   public final ConstraintLayout rootView;

   public ActionButtonBinding(ConstraintLayout rootView, MaterialButton actionButton) {
      this.rootView = rootView;
      this.actionButton = actionButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
