/*
 * Keeps final references to an autocomplete spinner, an image radio group, a TextView, a separator
 * view and three MaterialButtons, together with a ConstraintLayout root. getRoot returns that
 * root.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyravex.core_ui.components.ImageRadioGroup;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

public final class SpinnerRadioBinding implements ViewBinding {
   public final MaterialButton backButton;
   public final MaterialSpinnerAutocomplete countrySpinner;
   public final MaterialButton doneButton;
   public final TextView messageText;
   public final MaterialButton nextButton;
   public final ImageRadioGroup optionGroup;
   public final ConstraintLayout rootView;
   public final View separatorView;

   /**
    * Parameters arrive in a different order from the field declarations. Back, done and next are
    * all MaterialButtons, so the caller's positions must match exactly or the buttons are swapped
    * without a compile error.
    */
   public SpinnerRadioBinding(ConstraintLayout rootView, MaterialSpinnerAutocomplete countrySpinner, View separatorView, MaterialButton backButton, ImageRadioGroup optionGroup, MaterialButton doneButton, TextView messageText, MaterialButton nextButton) {
      this.rootView = rootView;
      this.countrySpinner = countrySpinner;
      this.separatorView = separatorView;
      this.backButton = backButton;
      this.optionGroup = optionGroup;
      this.doneButton = doneButton;
      this.messageText = messageText;
      this.nextButton = nextButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
