/*
 * Holds the views of a report screen, with three dividers and two nested bindings, and returns the
 * root ConstraintLayout from getRoot.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.agenda.databinding.SnackbarBinding;

public final class ReportBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final Button actionButton;
   public final ConstraintLayout contentLayout;
   public final View dividerOne;
   public final View dividerTwo;
   public final View dividerThree;
   public final ResultsStepBinding resultsSection;
   public final TextView titleLabel;
   public final SnackbarBinding summaryItem;
   public final TextView captionLabel;
   public final TextView footerLabel;

   /**
    * Fields take arguments by position under other names: backButton becomes actionButton, card
    * becomes contentLayout, historicSection becomes resultsSection, bottomNavView becomes
    * titleLabel, captionSummary becomes captionLabel, and itemSummary becomes footerLabel. Adding
    * a view means keeping the signature and the assignments in matching order.
    */
   public ReportBinding(ConstraintLayout rootView, Button backButton, ConstraintLayout card, View dividerOne, View dividerTwo, View dividerThree, ResultsStepBinding historicSection, TextView bottomNavView, SnackbarBinding summaryItem, TextView captionSummary, TextView itemSummary) {
      this.root = rootView;
      this.actionButton = backButton;
      this.contentLayout = card;
      this.dividerOne = dividerOne;
      this.dividerTwo = dividerTwo;
      this.dividerThree = dividerThree;
      this.resultsSection = historicSection;
      this.titleLabel = bottomNavView;
      this.summaryItem = summaryItem;
      this.captionLabel = captionSummary;
      this.footerLabel = itemSummary;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
