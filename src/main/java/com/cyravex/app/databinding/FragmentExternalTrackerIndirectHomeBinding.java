/*
 * Inflates a ConstraintLayout screen and binds two buttons, a title container, an animation view
 * and two text views from it into final fields. The inflate overloads delegate to bind, which
 * resolves the six ids in a fixed order and either returns a fully set object or throws naming the
 * first absent id. No field changes after construction, so an instance keeps pointing at the same
 * views for as long as it is held.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;

public final class FragmentExternalTrackerIndirectHomeBinding implements ViewBinding {
  /**
   * The root isn't looked up by id; bind casts it directly, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton externalTrackerIndirectHomeBackButton;

  @NonNull
  public final MaterialButton externalTrackerIndirectHomeButton;

  /**
   * A LinearLayout found by id under the root; if the view under this id is another group type,
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout externalTrackerIndirectHomeContainerTitle;

  @NonNull
  public final LottieAnimationView externalTrackerIndirectHomePilot;

  @NonNull
  public final TextView externalTrackerIndirectHomeSubtitle;

  @NonNull
  public final TextView externalTrackerIndirectHomeTitle;

  /**
   * Reached only from bind after all six lookups succeed; the two MaterialButton and two TextView
   * parameters share types, so their order must match bind's call exactly.
   */
  private FragmentExternalTrackerIndirectHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton externalTrackerIndirectHomeBackButton,
      @NonNull MaterialButton externalTrackerIndirectHomeButton,
      @NonNull LinearLayout externalTrackerIndirectHomeContainerTitle,
      @NonNull LottieAnimationView externalTrackerIndirectHomePilot,
      @NonNull TextView externalTrackerIndirectHomeSubtitle,
      @NonNull TextView externalTrackerIndirectHomeTitle) {
    this.rootView = rootView;
    this.externalTrackerIndirectHomeBackButton = externalTrackerIndirectHomeBackButton;
    this.externalTrackerIndirectHomeButton = externalTrackerIndirectHomeButton;
    this.externalTrackerIndirectHomeContainerTitle = externalTrackerIndirectHomeContainerTitle;
    this.externalTrackerIndirectHomePilot = externalTrackerIndirectHomePilot;
    this.externalTrackerIndirectHomeSubtitle = externalTrackerIndirectHomeSubtitle;
    this.externalTrackerIndirectHomeTitle = externalTrackerIndirectHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTrackerIndirectHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTrackerIndirectHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the branch below so the view is
    // added once, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_external_tracker_indirect_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalTrackerIndirectHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so after a break id is the first missing one; with both
      // subtitle and title missing, subtitle is reported since it is checked earlier.
      id = R.id.external_tracker_indirect_home_back_button;
      MaterialButton externalTrackerIndirectHomeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectHomeBackButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_home_button;
      MaterialButton externalTrackerIndirectHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectHomeButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_home_container_title;
      LinearLayout externalTrackerIndirectHomeContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectHomeContainerTitle == null) {
        break missingId;
      }

      // The lookup's result type follows this variable, so a view of another class under this id
      // throws ClassCastException at the assignment instead of producing null.
      id = R.id.external_tracker_indirect_home_pilot;
      LottieAnimationView externalTrackerIndirectHomePilot = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectHomePilot == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_home_subtitle;
      TextView externalTrackerIndirectHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_home_title;
      TextView externalTrackerIndirectHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectHomeTitle == null) {
        break missingId;
      }

      return new FragmentExternalTrackerIndirectHomeBinding((ConstraintLayout) rootView,
          externalTrackerIndirectHomeBackButton, externalTrackerIndirectHomeButton,
          externalTrackerIndirectHomeContainerTitle, externalTrackerIndirectHomePilot,
          externalTrackerIndirectHomeSubtitle, externalTrackerIndirectHomeTitle);
    }
    // Converts the failing id to its resource name, e.g.
    // "com.cyravex.app:id/external_tracker_indirect_home_title", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
