/*
 * Binds the assessment details layout: a ConstraintLayout root holding a back MaterialButton, a
 * FadingRecyclerView list, a SwipeRefreshLayout and a title TextView. inflate() builds the tree
 * and bind() looks up the four views in a fixed order. bind() returns a binding only when all four
 * are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.assessments.R;
import com.cyravex.core_ui.components.FadingRecyclerView;

public final class FragmentAssessmentDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton assessmentDetailsBackButton;

  public final FadingRecyclerView assessmentDetailsListRecyclerView;

  public final SwipeRefreshLayout assessmentDetailsListSwipeContainer;

  public final TextView assessmentDetailsTitle;

  /**
   * Private, so instances come only from bind(), which has already checked each view for null.
   */
  private FragmentAssessmentDetailsBinding(ConstraintLayout rootView,
      MaterialButton assessmentDetailsBackButton,
      FadingRecyclerView assessmentDetailsListRecyclerView,
      SwipeRefreshLayout assessmentDetailsListSwipeContainer,
      TextView assessmentDetailsTitle) {
    this.rootView = rootView;
    this.assessmentDetailsBackButton = assessmentDetailsBackButton;
    this.assessmentDetailsListRecyclerView = assessmentDetailsListRecyclerView;
    this.assessmentDetailsListSwipeContainer = assessmentDetailsListSwipeContainer;
    this.assessmentDetailsTitle = assessmentDetailsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached.
   */
  public static FragmentAssessmentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssessmentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout root that
    // bind() expects. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_assessment_details, parent, false);
    // Setting this flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssessmentDetailsBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. Example:
    // if only the swipe container is missing, the button and list are found, id becomes
    // R.id.assessment_details_list_swipe_container, and the message reports that resource name.
    missingId: {
      id = R.id.assessment_details_back_button;
      MaterialButton assessmentDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.assessment_details_list_recycler_view;
      FadingRecyclerView assessmentDetailsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDetailsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.assessment_details_list_swipe_container;
      SwipeRefreshLayout assessmentDetailsListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDetailsListSwipeContainer == null) {
        break missingId;
      }

      id = R.id.assessment_details_title;
      TextView assessmentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDetailsTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here rather than a missing-ID error.
      return new FragmentAssessmentDetailsBinding((ConstraintLayout) rootView,
          assessmentDetailsBackButton, assessmentDetailsListRecyclerView,
          assessmentDetailsListSwipeContainer, assessmentDetailsTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
