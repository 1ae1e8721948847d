/*
 * Holds the views of a radar chart screen, including a RadarChartCustom, a nested
 * ResultsStepBinding and a SnackbarBinding from the agenda module. getRoot returns the root
 * ConstraintLayout.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.agenda.databinding.SnackbarBinding;
import com.cyravex.core_ui.utils.charts.RadarChartCustom;

public final class RadarChartBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final Button actionButton;
   public final RadarChartCustom radarChart;
   public final ConstraintLayout chartContainer;
   public final ResultsStepBinding statsSection;
   public final SnackbarBinding summaryItem;
   public final TextView captionLabel;

   /**
    * finishButton is stored as actionButton and container as chartContainer. The two nested
    * bindings are stored as given.
    */
   public RadarChartBinding(ConstraintLayout rootView, Button finishButton, RadarChartCustom radarChart, ConstraintLayout container, ResultsStepBinding statsSection, SnackbarBinding summaryItem, TextView captionLabel) {
      this.root = rootView;
      this.actionButton = finishButton;
      this.radarChart = radarChart;
      this.chartContainer = container;
      this.statsSection = statsSection;
      this.summaryItem = summaryItem;
      this.captionLabel = captionLabel;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
