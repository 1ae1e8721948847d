/*
 * Inflates or wraps the location-init dialog layout and holds typed references to its views, with
 * a BlurView as the root. Both inflate overloads end in bind, which looks up each required child
 * by ID and builds the instance through the private constructor. bind throws if any required child
 * is absent. The root view is stored twice, as rootView and as blurView.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyravex.companion.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentCompanionTm6LocationInitDialogBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Space bottomPadding;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and each reference here has already
   * been checked as non-null.
   */
  private FragmentCompanionTm6LocationInitDialogBinding(@NonNull BlurView rootView,
      @NonNull LottieAnimationView animationView, @NonNull BlurView blurView,
      @NonNull Space bottomPadding, @NonNull ConstraintLayout content, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.blurView = blurView;
    this.bottomPadding = bottomPadding;
    this.content = content;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionTm6LocationInitDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build LayoutParams for the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionTm6LocationInitDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the root is added to the
    // parent by hand below. The parent still supplies the LayoutParams. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_companion_tm6_location_init_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionTm6LocationInitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID just
    // tried, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, because ViewBindings.findChildViewById searches
      // only below rootView. A root that is not a BlurView throws ClassCastException here.
      BlurView blurView = (BlurView) rootView;

      id = R.id.bottom_padding;
      Space bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCompanionTm6LocationInitDialogBinding((BlurView) rootView, animationView,
          blurView, bottomPadding, content, message, title);
    }
    // For example, if title is absent, id equals R.id.title when the block is left, and the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
