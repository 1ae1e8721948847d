/*
 * Connects the activity_bootstrap layout to typed fields for its seven named child views plus the
 * CoordinatorLayout root. Callers either inflate the layout, which then runs bind, or pass an
 * already inflated root straight to bind. bind looks each view up by id in a fixed order and
 * builds the object only when all seven are found. The first view not found stops the search and
 * raises a NullPointerException naming that id's resource. All fields are final, so the binding
 * holds the views found at bind time.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cyravex.app.R;

public final class ActivityBootstrapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bootstrapLayout;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final TextView updateProgressDownloadLabel;

  @NonNull
  public final TextView updateProgressDownloadPercent;

  @NonNull
  public final LinearProgressIndicator updateProgressIndicator;

  private ActivityBootstrapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout bootstrapLayout,
      @NonNull ConstraintLayout loaderLayout, @NonNull ConstraintLayout updateLayout,
      @NonNull TextView updateProgressDownloadLabel, @NonNull TextView updateProgressDownloadPercent,
      @NonNull LinearProgressIndicator updateProgressIndicator) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bootstrapLayout = bootstrapLayout;
    this.loaderLayout = loaderLayout;
    this.updateLayout = updateLayout;
    this.updateProgressDownloadLabel = updateProgressDownloadLabel;
    this.updateProgressDownloadPercent = updateProgressDownloadPercent;
    this.updateProgressIndicator = updateProgressIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBootstrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params generated
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBootstrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the view given to bind is the
    // layout's own root rather than the parent; passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bootstrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBootstrapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bootstrapLayout;
      ConstraintLayout bootstrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (bootstrapLayout == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.update_layout;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_progress_download_label;
      TextView updateProgressDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressDownloadLabel == null) {
        break missingId;
      }

      id = R.id.update_progress_download_percent;
      TextView updateProgressDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressDownloadPercent == null) {
        break missingId;
      }

      id = R.id.update_progress_indicator;
      LinearProgressIndicator updateProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressIndicator == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a view of any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityBootstrapBinding((CoordinatorLayout) rootView, animationView,
          bootstrapLayout, loaderLayout, updateLayout, updateProgressDownloadLabel,
          updateProgressDownloadPercent, updateProgressIndicator);
    }
    // Reached only through a break; getResourceName turns the recorded id into its
    // package:type/name form, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
