/*
 * Holds a ScrollView root and two buttons: quitButton is stored as primaryButton and nextButton as
 * secondaryButton. getRoot returns the ScrollView.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollActionsBinding implements ViewBinding {
   public final ScrollView root;
   public final Button primaryButton;
   public final Button secondaryButton;

   public ScrollActionsBinding(ScrollView rootView, Button quitButton, Button nextButton) {
      this.root = rootView;
      this.primaryButton = quitButton;
      this.secondaryButton = nextButton;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
