package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

/**
 * Holds every view of fragment_companion_physicaltest_summary, found once in bind. Each field is
 * non-null: bind throws rather than build a binding with a view missing.
 */
public final class FragmentCompanionPhysicaltestSummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView equipment;

  @NonNull
  public final TextView equipmentTitle;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView objectives;

  @NonNull
  public final TextView objectivesTitle;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView readingTime;

  @NonNull
  public final Guideline rightMargin;

  private FragmentCompanionPhysicaltestSummaryBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonAgree, @NonNull ConstraintLayout card,
      @NonNull ConstraintLayout content, @NonNull TextView equipment,
      @NonNull TextView equipmentTitle, @NonNull Guideline leftMargin,
      @NonNull TextView mainTitle, @NonNull TextView objectives,
      @NonNull TextView objectivesTitle, @NonNull Button quitButton,
      @NonNull TextView readingTime, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.card = card;
    this.content = content;
    this.equipment = equipment;
    this.equipmentTitle = equipmentTitle;
    this.leftMargin = leftMargin;
    this.mainTitle = mainTitle;
    this.objectives = objectives;
    this.objectivesTitle = objectivesTitle;
    this.quitButton = quitButton;
    this.readingTime = readingTime;
    this.rightMargin = rightMargin;
  }

  /**
   * The root is the layout's ScrollView. Callers hand this to the fragment as its view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, any root layout attributes that depend on a parent's layout params are not
   * resolved.
   */
  @NonNull
  public static FragmentCompanionPhysicaltestSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params because the inflater is told not to attach. Attaching
   * happens here, and only when attachToParent is true. In that case parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentCompanionPhysicaltestSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_physicaltest_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. The root must be a ScrollView. The cast runs only after all
   * twelve children are found, so a wrong root type fails with ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static FragmentCompanionPhysicaltestSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first one here
      // is named.
      id = R.id.button_agree;
      Button buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.equipment_title;
      TextView equipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitle == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.objectives;
      TextView objectives = ViewBindings.findChildViewById(rootView, id);
      if (objectives == null) {
        break missingId;
      }

      id = R.id.objectives_title;
      TextView objectivesTitle = ViewBindings.findChildViewById(rootView, id);
      if (objectivesTitle == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.reading_time;
      TextView readingTime = ViewBindings.findChildViewById(rootView, id);
      if (readingTime == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      return new FragmentCompanionPhysicaltestSummaryBinding((ScrollView) rootView, buttonAgree,
          card, content, equipment, equipmentTitle, leftMargin, mainTitle, objectives,
          objectivesTitle, quitButton, readingTime, rightMargin);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
