/*
 * Holds two BlurView references from a bound layout. getRoot returns root, and mainView is kept as
 * a separate field for callers.
 */
package com.cyravex.companion.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

public final class BlurViewsBinding implements ViewBinding {
   public final BlurView root;
   public final BlurView mainView;

   public BlurViewsBinding(BlurView rootView, BlurView mainView) {
      this.root = rootView;
      this.mainView = mainView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
