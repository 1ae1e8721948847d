/*
 * Binds the item_requirement_gauge row: a background, two progress views, a description, a
 * mandatory icon and label, and complete and incomplete labels under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind checks all eight ids in field order
 * and returns a binding only if each is found, or else throws naming the first that is not. Every
 * field of a returned binding therefore refers to a view that exists.
 */
package com.cyravex.assessments.databinding;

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

import com.cyravex.assessments.R;

/**
 * Binding for item_requirement_gauge. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ItemRequirementGaugeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to this type, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class in the layout fits. Only View members can be reached
   * through this field without a cast.
   */
  @NonNull
  public final View itemRequirementAssessmentGaugeBackground;

  @NonNull
  public final TextView itemRequirementAssessmentGaugeDescription;

  /**
   * Looked up third, after the background and description, so its id is reported only if those two
   * exist.
   */
  @NonNull
  public final ImageView itemRequirementAssessmentGaugeImageMandatory;

  /**
   * The complete, incomplete and mandatory labels are three separate views. Nothing in this
   * binding links them or sets which one is shown.
   */
  @NonNull
  public final TextView itemRequirementAssessmentGaugeLabelComplete;

  @NonNull
  public final TextView itemRequirementAssessmentGaugeLabelIncomplete;

  @NonNull
  public final TextView itemRequirementAssessmentGaugeLabelMandatory;

  /**
   * Like the background, a plain View, so its type in the layout is not checked beyond View.
   */
  @NonNull
  public final View itemRequirementAssessmentGaugeProgress;

  /**
   * Looked up last, so its id is reported only when the other seven views all exist.
   */
  @NonNull
  public final View itemRequirementAssessmentGaugeProgressPercentHidden;

  /**
   * Private, so bind is the only way to build an instance; the parameter order follows the lookup
   * order.
   */
  private ItemRequirementGaugeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemRequirementAssessmentGaugeBackground,
      @NonNull TextView itemRequirementAssessmentGaugeDescription,
      @NonNull ImageView itemRequirementAssessmentGaugeImageMandatory,
      @NonNull TextView itemRequirementAssessmentGaugeLabelComplete,
      @NonNull TextView itemRequirementAssessmentGaugeLabelIncomplete,
      @NonNull TextView itemRequirementAssessmentGaugeLabelMandatory,
      @NonNull View itemRequirementAssessmentGaugeProgress,
      @NonNull View itemRequirementAssessmentGaugeProgressPercentHidden) {
    this.rootView = rootView;
    this.itemRequirementAssessmentGaugeBackground = itemRequirementAssessmentGaugeBackground;
    this.itemRequirementAssessmentGaugeDescription = itemRequirementAssessmentGaugeDescription;
    this.itemRequirementAssessmentGaugeImageMandatory = itemRequirementAssessmentGaugeImageMandatory;
    this.itemRequirementAssessmentGaugeLabelComplete = itemRequirementAssessmentGaugeLabelComplete;
    this.itemRequirementAssessmentGaugeLabelIncomplete = itemRequirementAssessmentGaugeLabelIncomplete;
    this.itemRequirementAssessmentGaugeLabelMandatory = itemRequirementAssessmentGaugeLabelMandatory;
    this.itemRequirementAssessmentGaugeProgress = itemRequirementAssessmentGaugeProgress;
    this.itemRequirementAssessmentGaugeProgressPercentHidden = itemRequirementAssessmentGaugeProgressPercentHidden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequirementGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequirementGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root itself comes back; parent only resolves layout
    // params.
    View root = inflater.inflate(R.layout.item_requirement_gauge, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequirementGaugeBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the view not found. For
    // example, if the progress view is absent, id holds the progress id when the break runs, since
    // the six earlier lookups all set id and succeeded. Reaching the return means all eight were
    // found.
    missingId: {
      id = R.id.item_requirement_assessment_gauge_background;
      View itemRequirementAssessmentGaugeBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeBackground == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_gauge_description;
      TextView itemRequirementAssessmentGaugeDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeDescription == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_gauge_image_mandatory;
      ImageView itemRequirementAssessmentGaugeImageMandatory = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeImageMandatory == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_gauge_label_complete;
      TextView itemRequirementAssessmentGaugeLabelComplete = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeLabelComplete == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_gauge_label_incomplete;
      TextView itemRequirementAssessmentGaugeLabelIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeLabelIncomplete == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_gauge_label_mandatory;
      TextView itemRequirementAssessmentGaugeLabelMandatory = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeLabelMandatory == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_gauge_progress;
      View itemRequirementAssessmentGaugeProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeProgress == null) {
        break missingId;
      }

      id = R.id.item_requirement_assessment_gauge_progress_percent_hidden;
      View itemRequirementAssessmentGaugeProgressPercentHidden = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementAssessmentGaugeProgressPercentHidden == null) {
        break missingId;
      }

      // The cast runs only after every child lookup passes, so a wrong root type gives
      // ClassCastException, not the missing-view error.
      return new ItemRequirementGaugeBinding((ConstraintLayout) rootView, itemRequirementAssessmentGaugeBackground, itemRequirementAssessmentGaugeDescription, itemRequirementAssessmentGaugeImageMandatory, itemRequirementAssessmentGaugeLabelComplete, itemRequirementAssessmentGaugeLabelIncomplete, itemRequirementAssessmentGaugeLabelMandatory, itemRequirementAssessmentGaugeProgress, itemRequirementAssessmentGaugeProgressPercentHidden);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a broken layout fails when bind runs instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
