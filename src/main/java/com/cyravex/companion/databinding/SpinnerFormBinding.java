/*
 * One binding class holds two differently shaped layouts. The first constructor takes spinners and
 * text input layouts along with a variant chosen by the caller. The second takes buttons and
 * images and fixes the variant at 2. Fields are typed as TextView, View or ViewGroup so both sets
 * of widgets fit, and getRoot returns root in either case.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

public final class SpinnerFormBinding implements ViewBinding {
   // Tells which of the layouts sharing this binding was bound
   public final int variant;
   public final ConstraintLayout root;
   public final ConstraintLayout innerLayout;
   public final TextView titleLabel;
   public final TextView typeSpinner;
   public final ViewGroup inputLayoutContainer;
   public final TextView hintLabel;
   public final ConstraintLayout rowLayout;
   public final TextView firstSpinner;
   public final View secondSpinner;
   public final ViewGroup inputLayout;
   public final TextView errorLabel;
   public final View captionView;

   /**
    * MaterialSpinnerAutocomplete and TextInputLayout values are stored in wider-typed fields. Code
    * that needs the concrete type must check variant before casting back.
    */
   public SpinnerFormBinding(ConstraintLayout rootView, ConstraintLayout innerLayout, TextView titleLabel, MaterialSpinnerAutocomplete typeSpinner, TextInputLayout inputLayoutContainer, TextView hintLabel, ConstraintLayout rowLayout, MaterialSpinnerAutocomplete firstSpinner, MaterialSpinnerAutocomplete secondSpinner, TextInputLayout inputLayout, TextView errorLabel, TextView captionView, int variant) {
      this.variant = variant;
      this.root = rootView;
      this.innerLayout = innerLayout;
      this.titleLabel = titleLabel;
      this.typeSpinner = typeSpinner;
      this.inputLayoutContainer = inputLayoutContainer;
      this.hintLabel = hintLabel;
      this.rowLayout = rowLayout;
      this.firstSpinner = firstSpinner;
      this.secondSpinner = secondSpinner;
      this.inputLayout = inputLayout;
      this.errorLabel = errorLabel;
      this.captionView = captionView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * In this variant the fields hold other widgets: imageButton fills captionView, firstButton
    * fills typeSpinner, secondButton fills firstSpinner, contentLayout fills innerLayout,
    * imageView fills secondSpinner, containerLayout fills inputLayoutContainer, and bottomLayout
    * fills inputLayout. A cast that is valid for one variant fails for the other.
    */
   public SpinnerFormBinding(ConstraintLayout rootView, ImageButton imageButton, MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout contentLayout, TextView titleText, ConstraintLayout rowLayout, ImageView imageView, TextView hintText, ConstraintLayout containerLayout, TextView errorText, ConstraintLayout bottomLayout) {
      this.variant = 2;
      this.root = rootView;
      this.captionView = imageButton;
      this.typeSpinner = firstButton;
      this.firstSpinner = secondButton;
      this.innerLayout = contentLayout;
      this.titleLabel = titleText;
      this.rowLayout = rowLayout;
      this.secondSpinner = imageView;
      this.hintLabel = hintText;
      this.inputLayoutContainer = containerLayout;
      this.errorLabel = errorText;
      this.inputLayout = bottomLayout;
   }
}
