/*
 * Gives typed access to the view_loader layout, a ConstraintLayout root holding a Lottie animation
 * view and a BlurView. bind finds those two by ID and throws naming the first that is missing. It
 * stores the root twice, as rootView and as loader.
 */
package com.cyravex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyravex.core_ui.R;

import eightbitlab.com.blurview.BlurView;

public final class ViewLoaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final BlurView blurView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  public final ConstraintLayout loader;

  private ViewLoaderBinding(ConstraintLayout rootView,
      LottieAnimationView animationView, BlurView blurView,
      ConstraintLayout loader) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.blurView = blurView;
    this.loader = loader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLoaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // No ID check is needed here because the root is the loader; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout loader = (ConstraintLayout) rootView;

      return new ViewLoaderBinding((ConstraintLayout) rootView, animationView, blurView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
