/*
 * Holds the views of a scrolling slide form: five dividers, a container, a content layout, a title
 * and three buttons. getRoot returns the ScrollView.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
   public final ScrollView root;
   public final Button primaryButton;
   public final Button secondaryButton;
   public final RelativeLayout container;
   public final ConstraintLayout contentLayout;
   public final View dividerOne;
   public final View dividerTwo;
   public final View dividerThree;
   public final View dividerFour;
   public final View dividerFive;
   public final TextView titleView;
   public final Button submitButton;

   /**
    * Arguments map to fields by position. backButton and quitButton go to primaryButton and
    * secondaryButton, and slideContainer goes to container. fiveSlide, fourSlide, oneSlide,
    * threeSlide and twoSlide become dividerOne through dividerFive. slideText goes to titleView
    * and nextSlide to submitButton.
    */
   public ScrollFormBinding(ScrollView rootView, Button backButton, Button quitButton, RelativeLayout slideContainer, ConstraintLayout contentLayout, View fiveSlide, View fourSlide, View oneSlide, View threeSlide, View twoSlide, TextView slideText, Button nextSlide) {
      this.root = rootView;
      this.primaryButton = backButton;
      this.secondaryButton = quitButton;
      this.container = slideContainer;
      this.contentLayout = contentLayout;
      this.dividerOne = fiveSlide;
      this.dividerTwo = fourSlide;
      this.dividerThree = oneSlide;
      this.dividerFour = threeSlide;
      this.dividerFive = twoSlide;
      this.titleView = slideText;
      this.submitButton = nextSlide;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
