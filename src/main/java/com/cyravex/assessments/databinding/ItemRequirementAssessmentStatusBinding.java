/*
 * Binds the item_requirement_assessment_status row, a date text and a label text under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind returns a
 * binding only when both views are found and otherwise throws naming the first missing one.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.assessments.R;

/**
 * Binding for item_requirement_assessment_status. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ItemRequirementAssessmentStatusBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before the label, so its id is reported when both are missing.
   */
  @NonNull
  public final TextView itemRequirementAssessmentStatusDate;

  @NonNull
  public final TextView itemRequirementAssessmentStatusLabel;

  private ItemRequirementAssessmentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRequirementAssessmentStatusDate,
      @NonNull TextView itemRequirementAssessmentStatusLabel) {
    this.rootView = rootView;
    this.itemRequirementAssessmentStatusDate = itemRequirementAssessmentStatusDate;
    this.itemRequirementAssessmentStatusLabel = itemRequirementAssessmentStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequirementAssessmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequirementAssessmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; attaching, when asked, happens below.
    View root = inflater.inflate(R.layout.item_requirement_assessment_status, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequirementAssessmentStatusBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // id is set before each lookup, so after a break it names the view not found. Falling through
    // to the return means both views exist.
    missingId: {
      id = R.id.item_requirement_assessment_status_date;
      TextView itemRequirementAssessmentStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentStatusDate == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_status_label;
      TextView itemRequirementAssessmentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentStatusLabel == null) {
        break missingId;
      }

      return new ItemRequirementAssessmentStatusBinding((ConstraintLayout) rootView, itemRequirementAssessmentStatusDate, itemRequirementAssessmentStatusLabel);
    }
    // Converts the int id to its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
