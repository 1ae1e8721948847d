/*
 * Holds typed references to the views of the item_dashboard_assessment layout, so callers can set
 * them without repeated id lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind looks up sixteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any lookup returns null, bind stops there
 * and throws a NullPointerException naming the missing id, so a returned binding has every field
 * set. The instance keeps no other state, and its fields are final and assigned once.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.agenda.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances come only from bind, because the
 * constructor is private.
 */
public final class ItemDashboardAssessmentBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, cast to ConstraintLayout in bind. It is kept private
   * and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDashboardAssessmentCard;

  /**
   * Progress ring from the CircularProgressBar library. Its class must match the one declared in
   * the layout, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressBar itemDashboardAssessmentCircularProgressBar;

  @NonNull
  public final ConstraintLayout itemDashboardAssessmentHeader;

  @NonNull
  public final AppCompatImageView itemDashboardAssessmentIcon;

  @NonNull
  public final AppCompatTextView itemDashboardAssessmentLabel;

  /**
   * The three requirement slots are parallel: the card, image and title that share a suffix 1, 2
   * or 3 belong together. All three slots must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout itemDashboardAssessmentRequirementCard1;

  @NonNull
  public final ConstraintLayout itemDashboardAssessmentRequirementCard2;

  @NonNull
  public final ConstraintLayout itemDashboardAssessmentRequirementCard3;

  @NonNull
  public final ShapeableImageView itemDashboardAssessmentRequirementImage1;

  @NonNull
  public final ShapeableImageView itemDashboardAssessmentRequirementImage2;

  @NonNull
  public final ShapeableImageView itemDashboardAssessmentRequirementImage3;

  /**
   * Container for the requirement cards. bind still looks up each card from rootView rather than
   * through this view.
   */
  @NonNull
  public final ConstraintLayout itemDashboardAssessmentRequirementList;

  @NonNull
  public final AppCompatTextView itemDashboardAssessmentRequirementTitle1;

  @NonNull
  public final AppCompatTextView itemDashboardAssessmentRequirementTitle2;

  @NonNull
  public final AppCompatTextView itemDashboardAssessmentRequirementTitle3;

  @NonNull
  public final AppCompatTextView itemDashboardAssessmentTitle;

  /**
   * Stores the views found by bind and does no checks of its own. The non-null guarantee therefore
   * rests on bind rejecting every null lookup first.
   */
  private ItemDashboardAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDashboardAssessmentCard,
      @NonNull CircularProgressBar itemDashboardAssessmentCircularProgressBar,
      @NonNull ConstraintLayout itemDashboardAssessmentHeader,
      @NonNull AppCompatImageView itemDashboardAssessmentIcon,
      @NonNull AppCompatTextView itemDashboardAssessmentLabel,
      @NonNull ConstraintLayout itemDashboardAssessmentRequirementCard1,
      @NonNull ConstraintLayout itemDashboardAssessmentRequirementCard2,
      @NonNull ConstraintLayout itemDashboardAssessmentRequirementCard3,
      @NonNull ShapeableImageView itemDashboardAssessmentRequirementImage1,
      @NonNull ShapeableImageView itemDashboardAssessmentRequirementImage2,
      @NonNull ShapeableImageView itemDashboardAssessmentRequirementImage3,
      @NonNull ConstraintLayout itemDashboardAssessmentRequirementList,
      @NonNull AppCompatTextView itemDashboardAssessmentRequirementTitle1,
      @NonNull AppCompatTextView itemDashboardAssessmentRequirementTitle2,
      @NonNull AppCompatTextView itemDashboardAssessmentRequirementTitle3,
      @NonNull AppCompatTextView itemDashboardAssessmentTitle) {
    this.rootView = rootView;
    this.itemDashboardAssessmentCard = itemDashboardAssessmentCard;
    this.itemDashboardAssessmentCircularProgressBar = itemDashboardAssessmentCircularProgressBar;
    this.itemDashboardAssessmentHeader = itemDashboardAssessmentHeader;
    this.itemDashboardAssessmentIcon = itemDashboardAssessmentIcon;
    this.itemDashboardAssessmentLabel = itemDashboardAssessmentLabel;
    this.itemDashboardAssessmentRequirementCard1 = itemDashboardAssessmentRequirementCard1;
    this.itemDashboardAssessmentRequirementCard2 = itemDashboardAssessmentRequirementCard2;
    this.itemDashboardAssessmentRequirementCard3 = itemDashboardAssessmentRequirementCard3;
    this.itemDashboardAssessmentRequirementImage1 = itemDashboardAssessmentRequirementImage1;
    this.itemDashboardAssessmentRequirementImage2 = itemDashboardAssessmentRequirementImage2;
    this.itemDashboardAssessmentRequirementImage3 = itemDashboardAssessmentRequirementImage3;
    this.itemDashboardAssessmentRequirementList = itemDashboardAssessmentRequirementList;
    this.itemDashboardAssessmentRequirementTitle1 = itemDashboardAssessmentRequirementTitle1;
    this.itemDashboardAssessmentRequirementTitle2 = itemDashboardAssessmentRequirementTitle2;
    this.itemDashboardAssessmentRequirementTitle3 = itemDashboardAssessmentRequirementTitle3;
    this.itemDashboardAssessmentTitle = itemDashboardAssessmentTitle;
  }

  /**
   * Returns the root that bind received. This is the view to attach or display, not any of the
   * child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_width and layout_height attributes produce no
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ItemDashboardAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false. With true, parent.addView is
   * called on it, and a null parent throws.
   */
  @NonNull
  public static ItemDashboardAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view and makes it return the inflated root
    // rather than the parent. When a parent is given, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_dashboard_assessment, parent, false);
    // Attaching here, after inflation, gives the same tree as inflating with attachToRoot true,
    // while still keeping the root to hand to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the throw below, with id still set to the
    // lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one.
      // For example, if the card exists but the progress bar does not, the message names
      // item_dashboard_assessment_circular_progress_bar.
      id = R.id.item_dashboard_assessment_card;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none carries the id.
      ConstraintLayout itemDashboardAssessmentCard = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentCard == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_circular_progress_bar;
      CircularProgressBar itemDashboardAssessmentCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_header;
      ConstraintLayout itemDashboardAssessmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentHeader == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_icon;
      AppCompatImageView itemDashboardAssessmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentIcon == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_label;
      AppCompatTextView itemDashboardAssessmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentLabel == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_card1;
      ConstraintLayout itemDashboardAssessmentRequirementCard1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementCard1 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_card2;
      ConstraintLayout itemDashboardAssessmentRequirementCard2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementCard2 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_card3;
      ConstraintLayout itemDashboardAssessmentRequirementCard3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementCard3 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_image1;
      ShapeableImageView itemDashboardAssessmentRequirementImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementImage1 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_image2;
      ShapeableImageView itemDashboardAssessmentRequirementImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementImage2 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_image3;
      ShapeableImageView itemDashboardAssessmentRequirementImage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementImage3 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_list;
      ConstraintLayout itemDashboardAssessmentRequirementList = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementList == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_title1;
      AppCompatTextView itemDashboardAssessmentRequirementTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementTitle1 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_title2;
      AppCompatTextView itemDashboardAssessmentRequirementTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementTitle2 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_requirement_title3;
      AppCompatTextView itemDashboardAssessmentRequirementTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentRequirementTitle3 == null) {
        break missingId;
      }

      id = R.id.item_dashboard_assessment_title;
      AppCompatTextView itemDashboardAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAssessmentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Binding a view of
      // another type throws ClassCastException here, after all lookups have succeeded.
      return new ItemDashboardAssessmentBinding((ConstraintLayout) rootView,
          itemDashboardAssessmentCard, itemDashboardAssessmentCircularProgressBar,
          itemDashboardAssessmentHeader, itemDashboardAssessmentIcon, itemDashboardAssessmentLabel,
          itemDashboardAssessmentRequirementCard1, itemDashboardAssessmentRequirementCard2,
          itemDashboardAssessmentRequirementCard3, itemDashboardAssessmentRequirementImage1,
          itemDashboardAssessmentRequirementImage2, itemDashboardAssessmentRequirementImage3,
          itemDashboardAssessmentRequirementList, itemDashboardAssessmentRequirementTitle1,
          itemDashboardAssessmentRequirementTitle2, itemDashboardAssessmentRequirementTitle3,
          itemDashboardAssessmentTitle);
    }
    // Reached only through a break, so id holds the resource whose lookup returned null.
    // getResourceName turns it into a string of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only the title is absent, the message ends in
    // id/item_dashboard_assessment_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
