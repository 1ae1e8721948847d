/*
 * Holds a ConstraintLayout root with two MaterialSpinnerAutocomplete fields, storing spinnerLeft
 * as firstSpinner and spinnerRight as secondSpinner, and returns the root from getRoot. It is the
 * type of PhysicalTestBinding's spinnerSection.
 */
package com.cyravex.companion.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

public final class SpinnerPairBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final MaterialSpinnerAutocomplete firstSpinner;
   public final MaterialSpinnerAutocomplete secondSpinner;

   public SpinnerPairBinding(ConstraintLayout rootView, MaterialSpinnerAutocomplete spinnerLeft, MaterialSpinnerAutocomplete spinnerRight) {
      this.root = rootView;
      this.firstSpinner = spinnerLeft;
      this.secondSpinner = spinnerRight;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
