/*
 * Inflates a ConstraintLayout screen and binds six child views of several types, buttons, text, an
 * animation view and a nested layout, to final fields. Both inflate overloads delegate to bind,
 * which checks each id in turn and either builds the object with every reference set or throws
 * NullPointerException naming the first id it could not find. Since every field is checked before
 * the constructor runs, code holding an instance can read any field without a null check.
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
import com.cyravex.app.R;

public final class FragmentExternalTrackerIncompatibleBinding implements ViewBinding {
  /**
   * The root is not among the looked-up ids; bind takes it as given and casts it, so it is the one
   * reference not checked for presence.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton externalTrackerIncompatibleBackButton;

  /**
   * A nested ConstraintLayout distinct from rootView; it is found by id below the root, never the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout externalTrackerIncompatibleBottomView;

  @NonNull
  public final MaterialButton externalTrackerIncompatibleButton;

  @NonNull
  public final TextView externalTrackerIncompatibleInstructions;

  @NonNull
  public final LottieAnimationView externalTrackerIncompatiblePilot;

  @NonNull
  public final TextView externalTrackerIncompatibleTitle;

  /**
   * Takes views in the order bind resolves them; swapping two same-typed arguments, such as the
   * two MaterialButtons or the two TextViews, would still compile but put the wrong view in a
   * field.
   */
  private FragmentExternalTrackerIncompatibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton externalTrackerIncompatibleBackButton,
      @NonNull ConstraintLayout externalTrackerIncompatibleBottomView,
      @NonNull MaterialButton externalTrackerIncompatibleButton,
      @NonNull TextView externalTrackerIncompatibleInstructions,
      @NonNull LottieAnimationView externalTrackerIncompatiblePilot,
      @NonNull TextView externalTrackerIncompatibleTitle) {
    this.rootView = rootView;
    this.externalTrackerIncompatibleBackButton = externalTrackerIncompatibleBackButton;
    this.externalTrackerIncompatibleBottomView = externalTrackerIncompatibleBottomView;
    this.externalTrackerIncompatibleButton = externalTrackerIncompatibleButton;
    this.externalTrackerIncompatibleInstructions = externalTrackerIncompatibleInstructions;
    this.externalTrackerIncompatiblePilot = externalTrackerIncompatiblePilot;
    this.externalTrackerIncompatibleTitle = externalTrackerIncompatibleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTrackerIncompatibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no layout params from a
    // parent until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTrackerIncompatibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If this layout lacks any id checked in bind, every inflation throws rather than returning a
    // binding.
    View root = inflater.inflate(R.layout.fragment_external_tracker_incompatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalTrackerIncompatibleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, back button first, so when several views are missing the
      // message names the earliest, e.g. with both back button and title missing only the back
      // button is reported.
      id = R.id.external_tracker_incompatible_back_button;
      MaterialButton externalTrackerIncompatibleBackButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIncompatibleBackButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_incompatible_bottom_view;
      ConstraintLayout externalTrackerIncompatibleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIncompatibleBottomView == null) {
        break missingId;
      }

      id = R.id.external_tracker_incompatible_button;
      MaterialButton externalTrackerIncompatibleButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIncompatibleButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_incompatible_instructions;
      TextView externalTrackerIncompatibleInstructions = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIncompatibleInstructions == null) {
        break missingId;
      }

      id = R.id.external_tracker_incompatible_pilot;
      // The lookup's type argument is inferred from this variable, so if the view under this id is
      // of another class the assignment throws ClassCastException rather than yielding null.
      LottieAnimationView externalTrackerIncompatiblePilot = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIncompatiblePilot == null) {
        break missingId;
      }

      id = R.id.external_tracker_incompatible_title;
      TextView externalTrackerIncompatibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIncompatibleTitle == null) {
        break missingId;
      }

      return new FragmentExternalTrackerIncompatibleBinding((ConstraintLayout) rootView,
          externalTrackerIncompatibleBackButton, externalTrackerIncompatibleBottomView,
          externalTrackerIncompatibleButton, externalTrackerIncompatibleInstructions,
          externalTrackerIncompatiblePilot, externalTrackerIncompatibleTitle);
    }
    // Turns the failing id into its resource name for the message, e.g.
    // "com.cyravex.app:id/external_tracker_incompatible_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
