/*
 * Keeps final references to two SwitchCompat toggles, each paired with a TextView label, plus a
 * separator view and cancel and save buttons. These sit together with a ConstraintLayout root that
 * getRoot returns.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SwitchFormBinding implements ViewBinding {
   public final MaterialButton cancelButton;
   public final SwitchCompat firstSwitch;
   public final TextView firstLabel;
   public final ConstraintLayout rootView;
   public final MaterialButton saveButton;
   public final SwitchCompat secondSwitch;
   public final TextView secondLabel;
   public final View separatorView;

   /**
    * Each switch is followed by its label in the argument list. Both pairs share types, so
    * swapping first and second compiles unnoticed.
    */
   public SwitchFormBinding(ConstraintLayout rootView, View separatorView, MaterialButton cancelButton, SwitchCompat firstSwitch, TextView firstLabel, SwitchCompat secondSwitch, TextView secondLabel, MaterialButton saveButton) {
      this.rootView = rootView;
      this.separatorView = separatorView;
      this.cancelButton = cancelButton;
      this.firstSwitch = firstSwitch;
      this.firstLabel = firstLabel;
      this.secondSwitch = secondSwitch;
      this.secondLabel = secondLabel;
      this.saveButton = saveButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
