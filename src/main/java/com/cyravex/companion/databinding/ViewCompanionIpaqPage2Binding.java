/*
 * Binds the view_companion_ipaq_page2 layout to final, typed fields. It follows the same sequence
 * as the page 1 binding: inflate builds the tree from the layout resource, and bind checks the
 * views and builds the instance. bind treats the root as a ConstraintLayout and resolves thirteen
 * required descendants one after another. The first absent id stops the sequence and becomes the
 * message of a NullPointerException, so a returned instance never holds a null field.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.companion.R;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

public final class ViewCompanionIpaqPage2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same view it stores in ipaqPage2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ipaqPage2;

  @NonNull
  public final TextView ipaqPage2Explanation;

  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage2Question2aSpinner;

  @NonNull
  public final TextInputLayout ipaqPage2Question2aSpinnerLayout;

  @NonNull
  public final TextView ipaqPage2Question2aText;

  @NonNull
  public final TextView ipaqPage2Question2aTitle;

  /**
   * A required container in its own right. The hours and minutes views below are still found by
   * searching from the root, not from inside this container.
   */
  @NonNull
  public final ConstraintLayout ipaqPage2Question2b;

  /**
   * Each spinner is paired with its own TextInputLayout field. Both are looked up and both are
   * mandatory.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage2Question2bHoursSpinner;

  @NonNull
  public final TextInputLayout ipaqPage2Question2bHoursSpinnerLayout;

  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage2Question2bMinutesSpinner;

  @NonNull
  public final TextInputLayout ipaqPage2Question2bMinutesSpinnerLayout;

  @NonNull
  public final TextView ipaqPage2Question2bText;

  @NonNull
  public final TextView ipaqPage2Question2bTitle;

  @NonNull
  public final TextView ipaqPage2Title;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ViewCompanionIpaqPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ipaqPage2, @NonNull TextView ipaqPage2Explanation,
      @NonNull MaterialSpinnerAutocomplete ipaqPage2Question2aSpinner,
      @NonNull TextInputLayout ipaqPage2Question2aSpinnerLayout,
      @NonNull TextView ipaqPage2Question2aText, @NonNull TextView ipaqPage2Question2aTitle,
      @NonNull ConstraintLayout ipaqPage2Question2b,
      @NonNull MaterialSpinnerAutocomplete ipaqPage2Question2bHoursSpinner,
      @NonNull TextInputLayout ipaqPage2Question2bHoursSpinnerLayout,
      @NonNull MaterialSpinnerAutocomplete ipaqPage2Question2bMinutesSpinner,
      @NonNull TextInputLayout ipaqPage2Question2bMinutesSpinnerLayout,
      @NonNull TextView ipaqPage2Question2bText, @NonNull TextView ipaqPage2Question2bTitle,
      @NonNull TextView ipaqPage2Title) {
    this.rootView = rootView;
    this.ipaqPage2 = ipaqPage2;
    this.ipaqPage2Explanation = ipaqPage2Explanation;
    this.ipaqPage2Question2aSpinner = ipaqPage2Question2aSpinner;
    this.ipaqPage2Question2aSpinnerLayout = ipaqPage2Question2aSpinnerLayout;
    this.ipaqPage2Question2aText = ipaqPage2Question2aText;
    this.ipaqPage2Question2aTitle = ipaqPage2Question2aTitle;
    this.ipaqPage2Question2b = ipaqPage2Question2b;
    this.ipaqPage2Question2bHoursSpinner = ipaqPage2Question2bHoursSpinner;
    this.ipaqPage2Question2bHoursSpinnerLayout = ipaqPage2Question2bHoursSpinnerLayout;
    this.ipaqPage2Question2bMinutesSpinner = ipaqPage2Question2bMinutesSpinner;
    this.ipaqPage2Question2bMinutesSpinnerLayout = ipaqPage2Question2bMinutesSpinnerLayout;
    this.ipaqPage2Question2bText = ipaqPage2Question2bText;
    this.ipaqPage2Question2bTitle = ipaqPage2Question2bTitle;
    this.ipaqPage2Title = ipaqPage2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params and nothing
   * is attached, so the caller places getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ViewCompanionIpaqPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at the addView call, so a parent is required in
   * that case.
   */
  @NonNull
  public static ViewCompanionIpaqPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the inflater returns the new root, not the
    // parent. Giving it the parent still lets it create layout params that match the parent's
    // class.
    View root = inflater.inflate(R.layout.view_companion_ipaq_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from the page 2 layout. A root that is not a
   * ConstraintLayout throws ClassCastException on the first cast.
   */
  @NonNull
  public static ViewCompanionIpaqPage2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still holds the id of the view that
    // failed.
    int id;
    missingId: {
      ConstraintLayout ipaqPage2 = (ConstraintLayout) rootView;

      // Lookups search below the root. A view whose id matches but whose class differs fails with
      // ClassCastException at the assignment.
      id = R.id.ipaq_page2_explanation;
      TextView ipaqPage2Explanation = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Explanation == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2a_spinner;
      MaterialSpinnerAutocomplete ipaqPage2Question2aSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2aSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2a_spinner_layout;
      TextInputLayout ipaqPage2Question2aSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2aSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2a_text;
      TextView ipaqPage2Question2aText = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2aText == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2a_title;
      TextView ipaqPage2Question2aTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2aTitle == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2b;
      ConstraintLayout ipaqPage2Question2b = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2b == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2b_hours_spinner;
      MaterialSpinnerAutocomplete ipaqPage2Question2bHoursSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2bHoursSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2b_hours_spinner_layout;
      TextInputLayout ipaqPage2Question2bHoursSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2bHoursSpinnerLayout == null) {
        break missingId;
      }

      // If several views are absent, only the first in this order is reported. For example, with
      // both the minutes spinner and its layout absent, the message names the minutes spinner.
      id = R.id.ipaq_page2_question2b_minutes_spinner;
      MaterialSpinnerAutocomplete ipaqPage2Question2bMinutesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2bMinutesSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2b_minutes_spinner_layout;
      TextInputLayout ipaqPage2Question2bMinutesSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2bMinutesSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2b_text;
      TextView ipaqPage2Question2bText = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2bText == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_question2b_title;
      TextView ipaqPage2Question2bTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Question2bTitle == null) {
        break missingId;
      }

      id = R.id.ipaq_page2_title;
      TextView ipaqPage2Title = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage2Title == null) {
        break missingId;
      }

      // Runs only when no break was taken. The root is cast once more, so the stored root and
      // ipaqPage2 are the same object.
      return new ViewCompanionIpaqPage2Binding((ConstraintLayout) rootView, ipaqPage2,
          ipaqPage2Explanation, ipaqPage2Question2aSpinner, ipaqPage2Question2aSpinnerLayout,
          ipaqPage2Question2aText, ipaqPage2Question2aTitle, ipaqPage2Question2b,
          ipaqPage2Question2bHoursSpinner, ipaqPage2Question2bHoursSpinnerLayout,
          ipaqPage2Question2bMinutesSpinner, ipaqPage2Question2bMinutesSpinnerLayout,
          ipaqPage2Question2bText, ipaqPage2Question2bTitle, ipaqPage2Title);
    }
    // Resolves the int id to its package:id/entry name. For example, a missing ipaq_page2_title
    // gives a message ending in id/ipaq_page2_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
