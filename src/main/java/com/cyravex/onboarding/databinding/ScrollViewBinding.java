/*
 * Keeps final references to a ScrollView root, two TextViews, two images and two buttons. getRoot
 * returns that ScrollView typed as a plain View.
 */
package com.cyravex.onboarding.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ScrollViewBinding implements ViewBinding {
   public final ScrollView rootView;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final TextView subtitleText;
   public final TextView titleText;
   public final AppCompatImageView firstImage;
   public final AppCompatImageView secondImage;

   /**
    * The root here is a ScrollView rather than a ConstraintLayout. Same-typed pairs (buttons, text
    * views, images) are told apart only by argument position.
    */
   public ScrollViewBinding(ScrollView rootView, MaterialButton primaryButton, MaterialButton secondaryButton, TextView subtitleText, TextView titleText, AppCompatImageView firstImage, AppCompatImageView secondImage) {
      this.rootView = rootView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
