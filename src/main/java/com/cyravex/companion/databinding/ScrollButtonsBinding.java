/*
 * Holds a ScrollView root and two buttons stored by position: quitButton as firstButton and
 * nextButton as secondButton. getRoot returns the ScrollView.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollButtonsBinding implements ViewBinding {
   public final ScrollView root;
   public final Button firstButton;
   public final Button secondButton;

   public ScrollButtonsBinding(ScrollView rootView, Button quitButton, Button nextButton) {
      this.root = rootView;
      this.firstButton = quitButton;
      this.secondButton = nextButton;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
