/*
 * Binds the six child views of the item_dashboard_goal layout to typed public fields. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up each child by
 * id in the order written and stops at the first null with a NullPointerException naming that id.
 * Otherwise it passes all six to the private constructor, together with the root cast to
 * ConstraintLayout.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.agenda.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemDashboardGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar itemDashboardGoalCircularProgressBar;

  @NonNull
  public final ConstraintLayout itemDashboardGoalHeader;

  @NonNull
  public final AppCompatImageView itemDashboardGoalIcon;

  /**
   * This binding does not link the percent and steps texts to the progress bar; callers set each
   * one separately.
   */
  @NonNull
  public final AppCompatTextView itemDashboardGoalPercent;

  @NonNull
  public final AppCompatTextView itemDashboardGoalSteps;

  @NonNull
  public final AppCompatTextView itemDashboardGoalTitle;

  private ItemDashboardGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar itemDashboardGoalCircularProgressBar,
      @NonNull ConstraintLayout itemDashboardGoalHeader,
      @NonNull AppCompatImageView itemDashboardGoalIcon,
      @NonNull AppCompatTextView itemDashboardGoalPercent,
      @NonNull AppCompatTextView itemDashboardGoalSteps,
      @NonNull AppCompatTextView itemDashboardGoalTitle) {
    this.rootView = rootView;
    this.itemDashboardGoalCircularProgressBar = itemDashboardGoalCircularProgressBar;
    this.itemDashboardGoalHeader = itemDashboardGoalHeader;
    this.itemDashboardGoalIcon = itemDashboardGoalIcon;
    this.itemDashboardGoalPercent = itemDashboardGoalPercent;
    this.itemDashboardGoalSteps = itemDashboardGoalSteps;
    this.itemDashboardGoalTitle = itemDashboardGoalTitle;
  }

  /**
   * Returns the root handed to bind, which is the view that gets attached or displayed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only while attachToParent is false. With true, parent.addView throws on
   * it.
   */
  @NonNull
  public static ItemDashboardGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root, not the parent. When parent is
    // non-null, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_dashboard_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id naming the failed lookup. The return inside runs only
    // when all six lookups found a view.
    missingId: {
      id = R.id.item_dashboard_goal_circular_progress_bar;
      CircularProgressBar itemDashboardGoalCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardGoalCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.item_dashboard_goal_header;
      ConstraintLayout itemDashboardGoalHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardGoalHeader == null) {
        break missingId;
      }

      id = R.id.item_dashboard_goal_icon;
      AppCompatImageView itemDashboardGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardGoalIcon == null) {
        break missingId;
      }

      id = R.id.item_dashboard_goal_percent;
      AppCompatTextView itemDashboardGoalPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardGoalPercent == null) {
        break missingId;
      }

      id = R.id.item_dashboard_goal_steps;
      AppCompatTextView itemDashboardGoalSteps = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardGoalSteps == null) {
        break missingId;
      }

      id = R.id.item_dashboard_goal_title;
      AppCompatTextView itemDashboardGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardGoalTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDashboardGoalBinding((ConstraintLayout) rootView,
          itemDashboardGoalCircularProgressBar, itemDashboardGoalHeader, itemDashboardGoalIcon,
          itemDashboardGoalPercent, itemDashboardGoalSteps, itemDashboardGoalTitle);
    }
    // For example, if the layout lacks item_dashboard_goal_steps, the first four lookups succeed
    // and the message ends in id/item_dashboard_goal_steps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
