/*
 * Holds a slider form's views: a SeekBar, labels, a nested ResultsStepBinding and two
 * SnackbarBinding items. getRoot returns the root ConstraintLayout.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.agenda.databinding.SnackbarBinding;

public final class SliderFormBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final Button actionButton;
   public final ConstraintLayout contentLayout;
   public final TextView valueLabel;
   public final ResultsStepBinding resultsSection;
   public final SnackbarBinding firstItem;
   public final SnackbarBinding secondItem;
   public final TextView hintLabel;
   public final SeekBar slider;
   public final TextView sliderLabel;

   /**
    * The hintLabel argument is stored in valueLabel, while the hintLabel field takes
    * fakeHintLabel. slide becomes resultsSection, firstFirm and secondFirm become firstItem and
    * secondItem, and sliderTitle becomes sliderLabel.
    */
   public SliderFormBinding(ConstraintLayout rootView, Button finishButton, ConstraintLayout contentLayout, TextView hintLabel, ResultsStepBinding slide, SnackbarBinding firstFirm, SnackbarBinding secondFirm, TextView fakeHintLabel, SeekBar slider, TextView sliderTitle) {
      this.root = rootView;
      this.actionButton = finishButton;
      this.contentLayout = contentLayout;
      this.valueLabel = hintLabel;
      this.resultsSection = slide;
      this.firstItem = firstFirm;
      this.secondItem = secondFirm;
      this.hintLabel = fakeHintLabel;
      this.slider = slider;
      this.sliderLabel = sliderTitle;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
