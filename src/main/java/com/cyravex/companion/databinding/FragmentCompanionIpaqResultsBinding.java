/*
 * Connects the results-screen layout to typed references. inflate builds the view tree from
 * R.layout.fragment_companion_ipaq_results, and bind walks that tree to find every required child,
 * wrapping the header and nav bar subtrees in their own binding objects. The finished object holds
 * only final references, so after one successful bind callers read views straight from its public
 * fields. A missing child stops binding with a NullPointerException that names that child's
 * resource, so a call returns a complete binding or nothing. The root must be a ConstraintLayout,
 * and that same object is returned by getRoot() and stored as content.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionIpaqResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout card;

  /**
   * This is not a separate child: bind stores the root itself here, so content and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View graphBar1;

  @NonNull
  public final View graphBar2;

  @NonNull
  public final View graphBar3;

  @NonNull
  public final ConstraintLayout graphView;

  /**
   * Holds a nested binding rather than a View, so header's own children are reached through that
   * binding's fields. It is built by ViewCompanionResultsHeaderBinding.bind while this object is
   * being bound.
   */
  @NonNull
  public final ViewCompanionResultsHeaderBinding header;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final TextView levelValue;

  /**
   * Uses the same nested arrangement as header, built from the nav_bar subtree.
   */
  @NonNull
  public final ViewCompanionResultsNavbarBinding navBar;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView timeExplaination;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes in only views it has already checked
   * for null.
   */
  private FragmentCompanionIpaqResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ConstraintLayout card,
      @NonNull ConstraintLayout content, @NonNull View graphBar1, @NonNull View graphBar2,
      @NonNull View graphBar3, @NonNull ConstraintLayout graphView,
      @NonNull ViewCompanionResultsHeaderBinding header, @NonNull Guideline leftMargin,
      @NonNull TextView levelTitle, @NonNull TextView levelValue,
      @NonNull ViewCompanionResultsNavbarBinding navBar, @NonNull Guideline rightMargin,
      @NonNull TextView timeExplaination, @NonNull TextView timeTitle, @NonNull TextView timeValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.card = card;
    this.content = content;
    this.graphBar1 = graphBar1;
    this.graphBar2 = graphBar2;
    this.graphBar3 = graphBar3;
    this.graphView = graphView;
    this.header = header;
    this.leftMargin = leftMargin;
    this.levelTitle = levelTitle;
    this.levelValue = levelValue;
    this.navBar = navBar;
    this.rightMargin = rightMargin;
    this.timeExplaination = timeExplaination;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionIpaqResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: the result's root has no parent, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionIpaqResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // attachment happens through addView below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_companion_ipaq_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a layout that lacks a required id fails here even though
    // the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionIpaqResultsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Casts rather than looking up; if the root is not a ConstraintLayout this throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.graph_bar1;
      View graphBar1 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar1 == null) {
        break missingId;
      }

      id = R.id.graph_bar2;
      View graphBar2 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar2 == null) {
        break missingId;
      }

      id = R.id.graph_bar3;
      View graphBar3 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar3 == null) {
        break missingId;
      }

      id = R.id.graph_view;
      ConstraintLayout graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and not checked for type here; the nested bind below resolves the
      // header's own children and can fail on its own.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCompanionResultsHeaderBinding binding_header = ViewCompanionResultsHeaderBinding.bind(header);

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.level_title;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.level_value;
      TextView levelValue = ViewBindings.findChildViewById(rootView, id);
      if (levelValue == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      ViewCompanionResultsNavbarBinding binding_navBar = ViewCompanionResultsNavbarBinding.bind(navBar);

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.time_explaination;
      TextView timeExplaination = ViewBindings.findChildViewById(rootView, id);
      if (timeExplaination == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never receives a null view.
      return new FragmentCompanionIpaqResultsBinding((ConstraintLayout) rootView, bottomButton,
          card, content, graphBar1, graphBar2, graphBar3, graphView, binding_header, leftMargin,
          levelTitle, levelValue, binding_navBar, rightMargin, timeExplaination, timeTitle,
          timeValue, title);
    }
    // id still holds the last id tried, which is the first one missing. For example, if graph_bar1
    // and graph_bar2 exist but graph_bar3 does not, the break happens before id becomes
    // graph_view, so the message names the resource ending in id/graph_bar3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
