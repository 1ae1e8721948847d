/*
 * Binds the fragment_tracker_home layout to typed references for its buttons, option cards,
 * animation view and title. inflate creates the view tree and delegates to bind. bind checks each
 * id in turn and either returns a fully populated binding or throws for the first id it cannot
 * find. Callers then read the public final fields and getRoot, with no further lookups.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyravex.app.R;

public final class FragmentTrackerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton trackerHomeBackButton;

  @NonNull
  public final ConstraintLayout trackerHomeBottomView;

  @NonNull
  public final MaterialCardView trackerHomeOptionPhone;

  @NonNull
  public final MaterialButton trackerHomeOptionSkip;

  @NonNull
  public final MaterialCardView trackerHomeOptionWatch;

  /**
   * Typed as LottieAnimationView, so the layout must use that class for tracker_home_pilot or the
   * assignment in bind fails on the cast.
   */
  @NonNull
  public final LottieAnimationView trackerHomePilot;

  @NonNull
  public final TextView trackerHomeTitle;

  /**
   * Private; only bind calls it, after it has found every argument to be non-null.
   */
  private FragmentTrackerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton trackerHomeBackButton,
      @NonNull ConstraintLayout trackerHomeBottomView,
      @NonNull MaterialCardView trackerHomeOptionPhone,
      @NonNull MaterialButton trackerHomeOptionSkip,
      @NonNull MaterialCardView trackerHomeOptionWatch,
      @NonNull LottieAnimationView trackerHomePilot, @NonNull TextView trackerHomeTitle) {
    this.rootView = rootView;
    this.trackerHomeBackButton = trackerHomeBackButton;
    this.trackerHomeBottomView = trackerHomeBottomView;
    this.trackerHomeOptionPhone = trackerHomeOptionPhone;
    this.trackerHomeOptionSkip = trackerHomeOptionSkip;
    this.trackerHomeOptionWatch = trackerHomeOptionWatch;
    this.trackerHomePilot = trackerHomePilot;
    this.trackerHomeTitle = trackerHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from the root's layout_
    // attributes, so the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root. Attaching through addView
    // afterwards gives the same tree and still hands bind the correct view.
    View root = inflater.inflate(R.layout.fragment_tracker_home, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so a layout with several missing views
   * reports only one of them.
   */
  @NonNull
  public static FragmentTrackerHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tracker_home_back_button;
      MaterialButton trackerHomeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerHomeBackButton == null) {
        break missingId;
      }

      id = R.id.tracker_home_bottom_view;
      ConstraintLayout trackerHomeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (trackerHomeBottomView == null) {
        break missingId;
      }

      id = R.id.tracker_home_option_phone;
      MaterialCardView trackerHomeOptionPhone = ViewBindings.findChildViewById(rootView, id);
      if (trackerHomeOptionPhone == null) {
        break missingId;
      }

      id = R.id.tracker_home_option_skip;
      MaterialButton trackerHomeOptionSkip = ViewBindings.findChildViewById(rootView, id);
      if (trackerHomeOptionSkip == null) {
        break missingId;
      }

      id = R.id.tracker_home_option_watch;
      MaterialCardView trackerHomeOptionWatch = ViewBindings.findChildViewById(rootView, id);
      if (trackerHomeOptionWatch == null) {
        break missingId;
      }

      id = R.id.tracker_home_pilot;
      LottieAnimationView trackerHomePilot = ViewBindings.findChildViewById(rootView, id);
      if (trackerHomePilot == null) {
        break missingId;
      }

      id = R.id.tracker_home_title;
      TextView trackerHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerHomeTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root of any type other than ConstraintLayout
      // throws a ClassCastException at this cast.
      return new FragmentTrackerHomeBinding((ConstraintLayout) rootView, trackerHomeBackButton,
          trackerHomeBottomView, trackerHomeOptionPhone, trackerHomeOptionSkip, trackerHomeOptionWatch,
          trackerHomePilot, trackerHomeTitle);
    }
    // Example: if tracker_home_option_skip is missing, id was last set to
    // R.id.tracker_home_option_skip, and the message is "Missing required view with ID: " followed
    // by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
