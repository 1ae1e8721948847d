/*
 * Binds the inflated service-unavailable view tree to typed references, so callers reach each view
 * through a field instead of repeated ID lookups. The inflate overloads always inflate the tree
 * detached, optionally add it to the parent themselves, and then hand the root to bind. bind
 * resolves every required child in a fixed order. It either returns a fully populated binding or
 * throws on the first ID it cannot find, so no partly filled binding ever exists.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;

/**
 * Holds the root ConstraintLayout and eight views of the activity_cyravex_service_unavailable
 * layout. Instances are created only through bind, either directly or via inflate.
 */
public final class ActivityCyravexServiceUnavailableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires; it is the same view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cyravexServiceUnavailableBottomContainer;

  @NonNull
  public final TextView cyravexServiceUnavailableDetails;

  @NonNull
  public final ImageView cyravexServiceUnavailableHeaderImageView;

  @NonNull
  public final TextView cyravexServiceUnavailableMessage;

  @NonNull
  public final ConstraintLayout cyravexServiceUnavailableMiddleContainer;

  @NonNull
  public final LottieAnimationView cyravexServiceUnavailablePilot;

  @NonNull
  public final MaterialButton cyravexServiceUnavailableReloadButton;

  @NonNull
  public final TextView cyravexServiceUnavailableTitle;

  /**
   * Private, so bind is the only caller and every instance has all nine references set to views
   * that were actually found.
   */
  private ActivityCyravexServiceUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyravexServiceUnavailableBottomContainer,
      @NonNull TextView cyravexServiceUnavailableDetails,
      @NonNull ImageView cyravexServiceUnavailableHeaderImageView,
      @NonNull TextView cyravexServiceUnavailableMessage,
      @NonNull ConstraintLayout cyravexServiceUnavailableMiddleContainer,
      @NonNull LottieAnimationView cyravexServiceUnavailablePilot,
      @NonNull MaterialButton cyravexServiceUnavailableReloadButton,
      @NonNull TextView cyravexServiceUnavailableTitle) {
    this.rootView = rootView;
    this.cyravexServiceUnavailableBottomContainer = cyravexServiceUnavailableBottomContainer;
    this.cyravexServiceUnavailableDetails = cyravexServiceUnavailableDetails;
    this.cyravexServiceUnavailableHeaderImageView = cyravexServiceUnavailableHeaderImageView;
    this.cyravexServiceUnavailableMessage = cyravexServiceUnavailableMessage;
    this.cyravexServiceUnavailableMiddleContainer = cyravexServiceUnavailableMiddleContainer;
    this.cyravexServiceUnavailablePilot = cyravexServiceUnavailablePilot;
    this.cyravexServiceUnavailableReloadButton = cyravexServiceUnavailableReloadButton;
    this.cyravexServiceUnavailableTitle = cyravexServiceUnavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root from,
   * and the tree stays detached.
   */
  @NonNull
  public static ActivityCyravexServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCyravexServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout
    // parameters and inflate returns the inflated root itself rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_cyravex_service_unavailable, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout. That cast happens
   * only after all eight lookups succeed, so a wrong root that still has matching children fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityCyravexServiceUnavailableBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Control reaches the throw below only through a break, and success returns inside the block.
    // For example, if the details view is absent, the bottom container has already been found, id
    // holds R.id.cyravex_service_unavailable_details when the break runs, and that ID is the one
    // reported.
    missingId: {
      id = R.id.cyravex_service_unavailable_bottom_container;
      // The generic result is cast to the local's declared type, so the view in the layout must be
      // a ConstraintLayout or a subclass; otherwise this line throws ClassCastException rather
      // than reporting a missing view.
      ConstraintLayout cyravexServiceUnavailableBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailableBottomContainer == null) {
        break missingId;
      }

      id = R.id.cyravex_service_unavailable_details;
      TextView cyravexServiceUnavailableDetails = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailableDetails == null) {
        break missingId;
      }

      id = R.id.cyravex_service_unavailable_header_image_view;
      ImageView cyravexServiceUnavailableHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailableHeaderImageView == null) {
        break missingId;
      }

      id = R.id.cyravex_service_unavailable_message;
      TextView cyravexServiceUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.cyravex_service_unavailable_middle_container;
      ConstraintLayout cyravexServiceUnavailableMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailableMiddleContainer == null) {
        break missingId;
      }

      id = R.id.cyravex_service_unavailable_pilot;
      LottieAnimationView cyravexServiceUnavailablePilot = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailablePilot == null) {
        break missingId;
      }

      id = R.id.cyravex_service_unavailable_reload_button;
      MaterialButton cyravexServiceUnavailableReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailableReloadButton == null) {
        break missingId;
      }

      id = R.id.cyravex_service_unavailable_title;
      TextView cyravexServiceUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (cyravexServiceUnavailableTitle == null) {
        break missingId;
      }

      // All eight locals are non-null here. Arguments must follow the constructor's parameter
      // order, because three TextViews and two ConstraintLayouts share types and a swapped pair
      // would still compile while mis-assigning fields.
      return new ActivityCyravexServiceUnavailableBinding((ConstraintLayout) rootView,
          cyravexServiceUnavailableBottomContainer, cyravexServiceUnavailableDetails,
          cyravexServiceUnavailableHeaderImageView, cyravexServiceUnavailableMessage,
          cyravexServiceUnavailableMiddleContainer, cyravexServiceUnavailablePilot,
          cyravexServiceUnavailableReloadButton, cyravexServiceUnavailableTitle);
    }
    // The ID is reported by its full resource name, for example ending in
    // id/cyravex_service_unavailable_title, rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a view fails at bind time as a runtime
    // crash rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
