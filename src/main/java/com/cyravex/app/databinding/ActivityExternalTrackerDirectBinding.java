/*
 * Maps the activity_external_tracker_direct layout onto typed, final references for eleven child
 * views under a CoordinatorLayout root, among them a MaterialButton, two Lottie animation views
 * and a FadingRecyclerView. Because the constructor is private, instances come only from bind, and
 * the two inflate overloads feed a freshly inflated root into it. bind resolves every id before
 * creating the binding, so a partly filled object never exists. Either all eleven references are
 * set or an exception is thrown. getRoot hands back the same root that bind received.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.core_ui.components.FadingRecyclerView;

public final class ActivityExternalTrackerDirectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton externalTrackerDirectBackButton;

  @NonNull
  public final ConstraintLayout externalTrackerDirectBottomView;

  @NonNull
  public final ConstraintLayout externalTrackerDirectContainerPilotBottomView;

  @NonNull
  public final AppCompatImageView externalTrackerDirectEndHeaderImageView;

  @NonNull
  public final LottieAnimationView externalTrackerDirectEndPilot;

  @NonNull
  public final TextView externalTrackerDirectEndTitle;

  @NonNull
  public final LottieAnimationView externalTrackerDirectPilot;

  @NonNull
  public final ConstraintLayout externalTrackerDirectSubviewEnd;

  @NonNull
  public final ConstraintLayout externalTrackerDirectSubviewTrackers;

  @NonNull
  public final TextView externalTrackerDirectTitle;

  @NonNull
  public final FadingRecyclerView externalTrackerRecyclerView;

  /**
   * Stores each reference without checks, because bind has already confirmed every one is non-null
   * before calling it.
   */
  private ActivityExternalTrackerDirectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton externalTrackerDirectBackButton,
      @NonNull ConstraintLayout externalTrackerDirectBottomView,
      @NonNull ConstraintLayout externalTrackerDirectContainerPilotBottomView,
      @NonNull AppCompatImageView externalTrackerDirectEndHeaderImageView,
      @NonNull LottieAnimationView externalTrackerDirectEndPilot,
      @NonNull TextView externalTrackerDirectEndTitle,
      @NonNull LottieAnimationView externalTrackerDirectPilot,
      @NonNull ConstraintLayout externalTrackerDirectSubviewEnd,
      @NonNull ConstraintLayout externalTrackerDirectSubviewTrackers,
      @NonNull TextView externalTrackerDirectTitle,
      @NonNull FadingRecyclerView externalTrackerRecyclerView) {
    this.rootView = rootView;
    this.externalTrackerDirectBackButton = externalTrackerDirectBackButton;
    this.externalTrackerDirectBottomView = externalTrackerDirectBottomView;
    this.externalTrackerDirectContainerPilotBottomView = externalTrackerDirectContainerPilotBottomView;
    this.externalTrackerDirectEndHeaderImageView = externalTrackerDirectEndHeaderImageView;
    this.externalTrackerDirectEndPilot = externalTrackerDirectEndPilot;
    this.externalTrackerDirectEndTitle = externalTrackerDirectEndTitle;
    this.externalTrackerDirectPilot = externalTrackerDirectPilot;
    this.externalTrackerDirectSubviewEnd = externalTrackerDirectSubviewEnd;
    this.externalTrackerDirectSubviewTrackers = externalTrackerDirectSubviewTrackers;
    this.externalTrackerDirectTitle = externalTrackerDirectTitle;
    this.externalTrackerRecyclerView = externalTrackerRecyclerView;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, typed as that concrete class rather than plain
   * View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone root: no parent is used and the inflated view is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityExternalTrackerDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalTrackerDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root and bind searches under it; a given parent still supplies layout params, and addView
    // then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_external_tracker_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalTrackerDirectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block stands in for eleven nested ifs: any null lookup breaks out to the error
    // path below and skips the constructor call.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // Example: if both the end title and the recycler view are absent, the break happens with id
      // holding external_tracker_direct_end_title, and the recycler view is never looked up.
      id = R.id.external_tracker_direct_back_button;
      MaterialButton externalTrackerDirectBackButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectBackButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_bottom_view;
      ConstraintLayout externalTrackerDirectBottomView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectBottomView == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_container_pilot_bottom_view;
      ConstraintLayout externalTrackerDirectContainerPilotBottomView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectContainerPilotBottomView == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_end_header_image_view;
      AppCompatImageView externalTrackerDirectEndHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectEndHeaderImageView == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_end_pilot;
      LottieAnimationView externalTrackerDirectEndPilot = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectEndPilot == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_end_title;
      TextView externalTrackerDirectEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectEndTitle == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_pilot;
      LottieAnimationView externalTrackerDirectPilot = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectPilot == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_subview_end;
      ConstraintLayout externalTrackerDirectSubviewEnd = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectSubviewEnd == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_subview_trackers;
      ConstraintLayout externalTrackerDirectSubviewTrackers = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectSubviewTrackers == null) {
        break missingId;
      }

      id = R.id.external_tracker_direct_title;
      TextView externalTrackerDirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerDirectTitle == null) {
        break missingId;
      }

      // Final lookup; getting past its check means all eleven references are non-null.
      id = R.id.external_tracker_recycler_view;
      FadingRecyclerView externalTrackerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than CoordinatorLayout fails this cast with ClassCastException
      // rather than the missing-view error.
      return new ActivityExternalTrackerDirectBinding((CoordinatorLayout) rootView,
          externalTrackerDirectBackButton, externalTrackerDirectBottomView,
          externalTrackerDirectContainerPilotBottomView, externalTrackerDirectEndHeaderImageView,
          externalTrackerDirectEndPilot, externalTrackerDirectEndTitle, externalTrackerDirectPilot,
          externalTrackerDirectSubviewEnd, externalTrackerDirectSubviewTrackers,
          externalTrackerDirectTitle, externalTrackerRecyclerView);
    }
    // id is the only state carried out of the block; getResourceName converts it to a name string
    // for the message, and it throws Resources.NotFoundException instead if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
