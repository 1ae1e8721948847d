/*
 * Holds direct references to the views of one blurred panel layout: a BlurView root, a nested
 * BlurView, two buttons, an image radio group and three autocomplete spinners. Callers build it
 * once with every view and then reach them through its final fields.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.ImageRadioGroup;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

import eightbitlab.com.blurview.BlurView;

public final class BlurViewBinding implements ViewBinding {
  @NonNull
  public final BlurView rootView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final ImageRadioGroup radioGroup;

  @NonNull
  public final MaterialSpinnerAutocomplete spinnerOne;

  @NonNull
  public final MaterialSpinnerAutocomplete spinnerThree;

  @NonNull
  public final MaterialSpinnerAutocomplete spinnerTwo;

  @NonNull
  public final BlurView view;

  /**
   * Arguments arrive in a different order than the fields are declared; since the three spinners
   * and the two buttons share types, swapping them still compiles but wires the wrong view to each
   * field.
   */
  public BlurViewBinding(@NonNull BlurView rootView, @NonNull MaterialSpinnerAutocomplete spinnerOne,
      @NonNull BlurView view, @NonNull Button buttonOne,
      @NonNull MaterialSpinnerAutocomplete spinnerTwo, @NonNull Button buttonTwo,
      @NonNull ImageRadioGroup radioGroup, @NonNull MaterialSpinnerAutocomplete spinnerThree) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.radioGroup = radioGroup;
    this.spinnerOne = spinnerOne;
    this.spinnerThree = spinnerThree;
    this.spinnerTwo = spinnerTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
