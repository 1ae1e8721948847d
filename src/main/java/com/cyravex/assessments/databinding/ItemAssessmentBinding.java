/*
 * Binds the item_assessment row layout to typed fields: a card, a circular progress bar, a label,
 * and three numbered requirement slots inside a list. inflate builds the layout and hands the root
 * to bind. bind looks up each child id in turn and either returns a binding holding all thirteen
 * views or throws for the first id it cannot find. Instances come only from bind, so every field
 * of a returned binding refers to a view that was found.
 */
package com.cyravex.assessments.databinding;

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

import com.cyravex.assessments.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binding for item_assessment. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ItemAssessmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type, so the layout's top view must be
   * a ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so its id is the one reported when the layout has none of the
   * expected views.
   */
  @NonNull
  public final MaterialCardView itemCheckupAssessmentCard;

  /**
   * Widget from the circular progress bar library. A layout that uses a different class under this
   * id fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircularProgressBar itemCheckupAssessmentCircularProgressBar;

  @NonNull
  public final TextView itemCheckupAssessmentLabel;

  /**
   * Requirement slots come in a fixed set of three, with a card, image and title per index.
   * Showing a fourth needs a new layout view, a field, a constructor parameter and a lookup in
   * bind.
   */
  @NonNull
  public final ConstraintLayout itemCheckupAssessmentRequirementCard1;

  @NonNull
  public final ConstraintLayout itemCheckupAssessmentRequirementCard2;

  @NonNull
  public final ConstraintLayout itemCheckupAssessmentRequirementCard3;

  @NonNull
  public final ShapeableImageView itemCheckupAssessmentRequirementImage1;

  @NonNull
  public final ShapeableImageView itemCheckupAssessmentRequirementImage2;

  @NonNull
  public final ShapeableImageView itemCheckupAssessmentRequirementImage3;

  /**
   * Parent container of the requirement slots; it is looked up after the three images and before
   * the three titles.
   */
  @NonNull
  public final LinearLayout itemCheckupAssessmentRequirementList;

  @NonNull
  public final TextView itemCheckupAssessmentRequirementTitle1;

  @NonNull
  public final TextView itemCheckupAssessmentRequirementTitle2;

  @NonNull
  public final TextView itemCheckupAssessmentRequirementTitle3;

  /**
   * Private, so bind is the only way to build an instance; the parameter order matches the lookup
   * order in bind.
   */
  private ItemAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemCheckupAssessmentCard,
      @NonNull CircularProgressBar itemCheckupAssessmentCircularProgressBar,
      @NonNull TextView itemCheckupAssessmentLabel,
      @NonNull ConstraintLayout itemCheckupAssessmentRequirementCard1,
      @NonNull ConstraintLayout itemCheckupAssessmentRequirementCard2,
      @NonNull ConstraintLayout itemCheckupAssessmentRequirementCard3,
      @NonNull ShapeableImageView itemCheckupAssessmentRequirementImage1,
      @NonNull ShapeableImageView itemCheckupAssessmentRequirementImage2,
      @NonNull ShapeableImageView itemCheckupAssessmentRequirementImage3,
      @NonNull LinearLayout itemCheckupAssessmentRequirementList,
      @NonNull TextView itemCheckupAssessmentRequirementTitle1,
      @NonNull TextView itemCheckupAssessmentRequirementTitle2,
      @NonNull TextView itemCheckupAssessmentRequirementTitle3) {
    this.rootView = rootView;
    this.itemCheckupAssessmentCard = itemCheckupAssessmentCard;
    this.itemCheckupAssessmentCircularProgressBar = itemCheckupAssessmentCircularProgressBar;
    this.itemCheckupAssessmentLabel = itemCheckupAssessmentLabel;
    this.itemCheckupAssessmentRequirementCard1 = itemCheckupAssessmentRequirementCard1;
    this.itemCheckupAssessmentRequirementCard2 = itemCheckupAssessmentRequirementCard2;
    this.itemCheckupAssessmentRequirementCard3 = itemCheckupAssessmentRequirementCard3;
    this.itemCheckupAssessmentRequirementImage1 = itemCheckupAssessmentRequirementImage1;
    this.itemCheckupAssessmentRequirementImage2 = itemCheckupAssessmentRequirementImage2;
    this.itemCheckupAssessmentRequirementImage3 = itemCheckupAssessmentRequirementImage3;
    this.itemCheckupAssessmentRequirementList = itemCheckupAssessmentRequirementList;
    this.itemCheckupAssessmentRequirementTitle1 = itemCheckupAssessmentRequirementTitle1;
    this.itemCheckupAssessmentRequirementTitle2 = itemCheckupAssessmentRequirementTitle2;
    this.itemCheckupAssessmentRequirementTitle3 = itemCheckupAssessmentRequirementTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflated root itself is returned. Here parent
    // only supplies the layout params.
    View root = inflater.inflate(R.layout.item_assessment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // Every lookup sets id before it searches, so a break leaves id holding the view that was not
    // found and control drops to the throw. For example, if only the label is absent, the card and
    // progress bar lookups pass, id becomes the label id, and the break fires there. Reaching the
    // return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.item_checkup_assessment_card;
      MaterialCardView itemCheckupAssessmentCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentCard == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_circular_progress_bar;
      CircularProgressBar itemCheckupAssessmentCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_label;
      TextView itemCheckupAssessmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentLabel == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_card1;
      ConstraintLayout itemCheckupAssessmentRequirementCard1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementCard1 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_card2;
      ConstraintLayout itemCheckupAssessmentRequirementCard2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementCard2 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_card3;
      ConstraintLayout itemCheckupAssessmentRequirementCard3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementCard3 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_image1;
      ShapeableImageView itemCheckupAssessmentRequirementImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementImage1 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_image2;
      ShapeableImageView itemCheckupAssessmentRequirementImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementImage2 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_image3;
      ShapeableImageView itemCheckupAssessmentRequirementImage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementImage3 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_list;
      LinearLayout itemCheckupAssessmentRequirementList = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementList == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_title1;
      TextView itemCheckupAssessmentRequirementTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementTitle1 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_title2;
      TextView itemCheckupAssessmentRequirementTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementTitle2 == null) {
        break missingId;
      }

      id = R.id.item_checkup_assessment_requirement_title3;
      TextView itemCheckupAssessmentRequirementTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckupAssessmentRequirementTitle3 == null) {
        break missingId;
      }

      // The cast is checked only after every child lookup has passed, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      return new ItemAssessmentBinding((ConstraintLayout) rootView, itemCheckupAssessmentCard, itemCheckupAssessmentCircularProgressBar, itemCheckupAssessmentLabel, itemCheckupAssessmentRequirementCard1, itemCheckupAssessmentRequirementCard2, itemCheckupAssessmentRequirementCard3, itemCheckupAssessmentRequirementImage1, itemCheckupAssessmentRequirementImage2, itemCheckupAssessmentRequirementImage3, itemCheckupAssessmentRequirementList, itemCheckupAssessmentRequirementTitle1, itemCheckupAssessmentRequirementTitle2, itemCheckupAssessmentRequirementTitle3);
    }
    // getResourceName gives the full package:type/entry name for the id, which makes the message
    // readable. It throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a broken layout fails at bind
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
