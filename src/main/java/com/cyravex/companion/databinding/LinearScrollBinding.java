/*
 * Holds the views of a scrolling list layout and returns the ScrollView from getRoot.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class LinearScrollBinding implements ViewBinding {
   public final ScrollView root;
   public final LinearLayout listLayout;
   public final Button actionButton;

   /**
    * The third argument is named bottomNavView but is stored as actionButton, so the layout's
    * button must be passed in that position.
    */
   public LinearScrollBinding(ScrollView rootView, LinearLayout listLayout, Button bottomNavView) {
      this.root = rootView;
      this.listLayout = listLayout;
      this.actionButton = bottomNavView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
