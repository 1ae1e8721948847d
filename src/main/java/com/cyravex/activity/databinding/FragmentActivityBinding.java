/*
 * Binds the fragment_activity layout, giving typed fields for its labels, step counters, logo, top
 * container, progress bar, swipe-to-refresh container and ViewPager2. Callers either inflate it or
 * pass an existing root to bind. bind looks up each of the thirteen child ids in order. It then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. No state is held beyond the view references.
 */
package com.cyravex.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyravex.activity.R;

/**
 * Each public field is final and non-null, set once from a successful lookup in bind.
 */
public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The average and today fields come in matching sets of label, steps, container and steps label,
   * found by the fragment_activity_average_* and fragment_activity_today_* ids.
   */
  @NonNull
  public final TextView fragmentActivityAverageLabel;

  @NonNull
  public final TextView fragmentActivityAverageSteps;

  @NonNull
  public final LinearLayout fragmentActivityAverageStepsContainer;

  @NonNull
  public final TextView fragmentActivityAverageStepsLabel;

  @NonNull
  public final ImageView fragmentActivityLogo;

  @NonNull
  public final TextView fragmentActivityTodayLabel;

  @NonNull
  public final TextView fragmentActivityTodaySteps;

  @NonNull
  public final LinearLayout fragmentActivityTodayStepsContainer;

  @NonNull
  public final TextView fragmentActivityTodayStepsLabel;

  @NonNull
  public final ConstraintLayout fragmentActivityTopcontainer;

  /**
   * These three fields use the camelCase ids progressBar, swipeContainer and viewPager rather than
   * the fragment_activity_ prefix, so a miss is reported as, for example,
   * com.cyravex.activity:id/swipeContainer.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind passes arguments in this order, and since several share the TextView or
   * LinearLayout type, a swapped pair would still compile.
   */
  private FragmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentActivityAverageLabel,
      @NonNull TextView fragmentActivityAverageSteps,
      @NonNull LinearLayout fragmentActivityAverageStepsContainer,
      @NonNull TextView fragmentActivityAverageStepsLabel, @NonNull ImageView fragmentActivityLogo,
      @NonNull TextView fragmentActivityTodayLabel, @NonNull TextView fragmentActivityTodaySteps,
      @NonNull LinearLayout fragmentActivityTodayStepsContainer,
      @NonNull TextView fragmentActivityTodayStepsLabel,
      @NonNull ConstraintLayout fragmentActivityTopcontainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentActivityAverageLabel = fragmentActivityAverageLabel;
    this.fragmentActivityAverageSteps = fragmentActivityAverageSteps;
    this.fragmentActivityAverageStepsContainer = fragmentActivityAverageStepsContainer;
    this.fragmentActivityAverageStepsLabel = fragmentActivityAverageStepsLabel;
    this.fragmentActivityLogo = fragmentActivityLogo;
    this.fragmentActivityTodayLabel = fragmentActivityTodayLabel;
    this.fragmentActivityTodaySteps = fragmentActivityTodaySteps;
    this.fragmentActivityTodayStepsContainer = fragmentActivityTodayStepsContainer;
    this.fragmentActivityTodayStepsLabel = fragmentActivityTodayStepsLabel;
    this.fragmentActivityTopcontainer = fragmentActivityTopcontainer;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout root cast in bind, not fragmentActivityTopcontainer, which is a
   * separate child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params are not derived from a container and the
    // caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only when asked, so the returned tree
    // starts at the layout's own root whatever attachToParent is.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    // Requires a non-null parent when true, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view built from fragment_activity; the lookups skip rootView itself, so only its
   * descendants can satisfy an id.
   */
  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order matters only for the error: if both fragment_activity_logo and viewPager are missing,
    // the logo lookup comes first and its id is the one reported.
    missingId: {
      id = R.id.fragment_activity_average_label;
      TextView fragmentActivityAverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityAverageLabel == null) {
        break missingId;
      }

      id = R.id.fragment_activity_average_steps;
      TextView fragmentActivityAverageSteps = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityAverageSteps == null) {
        break missingId;
      }

      id = R.id.fragment_activity_average_steps_container;
      // The variable's type drives the cast, so a view with this id that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout fragmentActivityAverageStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityAverageStepsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_activity_average_steps_label;
      TextView fragmentActivityAverageStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityAverageStepsLabel == null) {
        break missingId;
      }

      id = R.id.fragment_activity_logo;
      ImageView fragmentActivityLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityLogo == null) {
        break missingId;
      }

      id = R.id.fragment_activity_today_label;
      TextView fragmentActivityTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityTodayLabel == null) {
        break missingId;
      }

      id = R.id.fragment_activity_today_steps;
      TextView fragmentActivityTodaySteps = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityTodaySteps == null) {
        break missingId;
      }

      id = R.id.fragment_activity_today_steps_container;
      LinearLayout fragmentActivityTodayStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityTodayStepsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_activity_today_steps_label;
      TextView fragmentActivityTodayStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityTodayStepsLabel == null) {
        break missingId;
      }

      id = R.id.fragment_activity_topcontainer;
      ConstraintLayout fragmentActivityTopcontainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityTopcontainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // A view under this id or viewPager that is not a SwipeRefreshLayout or ViewPager2 fails
      // with ClassCastException, not the missing-id error.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must also be a ConstraintLayout,
      // or this cast throws.
      return new FragmentActivityBinding((ConstraintLayout) rootView, fragmentActivityAverageLabel,
          fragmentActivityAverageSteps, fragmentActivityAverageStepsContainer,
          fragmentActivityAverageStepsLabel, fragmentActivityLogo, fragmentActivityTodayLabel,
          fragmentActivityTodaySteps, fragmentActivityTodayStepsContainer,
          fragmentActivityTodayStepsLabel, fragmentActivityTopcontainer, progressBar, swipeContainer,
          viewPager);
    }
    // Converts the integer id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
