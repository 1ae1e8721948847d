/*
 * Holds typed references to the views of the view_companion_ipaq_page1 layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods build the view tree from that layout
 * resource and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * casts the root and then resolves thirteen required children by id, in a fixed order. It either
 * returns an instance with every field set or throws a NullPointerException that names the first
 * id it could not find.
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

public final class ViewCompanionIpaqPage1Binding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as ipaqPage1, because bind passes the one root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ipaqPage1;

  @NonNull
  public final TextView ipaqPage1Explanation;

  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage1Question1aSpinner;

  @NonNull
  public final TextInputLayout ipaqPage1Question1aSpinnerLayout;

  @NonNull
  public final TextView ipaqPage1Question1aText;

  @NonNull
  public final TextView ipaqPage1Question1aTitle;

  /**
   * This container is a required lookup of its own, so leaving it out of the layout makes bind
   * throw. Its children are searched from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout ipaqPage1Question1b;

  /**
   * The hours and minutes spinners each have a separate TextInputLayout field. Each spinner and
   * its wrapper are separate lookups, and both must exist.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage1Question1bHoursSpinner;

  @NonNull
  public final TextInputLayout ipaqPage1Question1bHoursSpinnerLayout;

  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage1Question1bMinutesSpinner;

  @NonNull
  public final TextInputLayout ipaqPage1Question1bMinutesSpinnerLayout;

  @NonNull
  public final TextView ipaqPage1Question1bText;

  @NonNull
  public final TextView ipaqPage1Question1bTitle;

  @NonNull
  public final TextView ipaqPage1Title;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ViewCompanionIpaqPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ipaqPage1, @NonNull TextView ipaqPage1Explanation,
      @NonNull MaterialSpinnerAutocomplete ipaqPage1Question1aSpinner,
      @NonNull TextInputLayout ipaqPage1Question1aSpinnerLayout,
      @NonNull TextView ipaqPage1Question1aText, @NonNull TextView ipaqPage1Question1aTitle,
      @NonNull ConstraintLayout ipaqPage1Question1b,
      @NonNull MaterialSpinnerAutocomplete ipaqPage1Question1bHoursSpinner,
      @NonNull TextInputLayout ipaqPage1Question1bHoursSpinnerLayout,
      @NonNull MaterialSpinnerAutocomplete ipaqPage1Question1bMinutesSpinner,
      @NonNull TextInputLayout ipaqPage1Question1bMinutesSpinnerLayout,
      @NonNull TextView ipaqPage1Question1bText, @NonNull TextView ipaqPage1Question1bTitle,
      @NonNull TextView ipaqPage1Title) {
    this.rootView = rootView;
    this.ipaqPage1 = ipaqPage1;
    this.ipaqPage1Explanation = ipaqPage1Explanation;
    this.ipaqPage1Question1aSpinner = ipaqPage1Question1aSpinner;
    this.ipaqPage1Question1aSpinnerLayout = ipaqPage1Question1aSpinnerLayout;
    this.ipaqPage1Question1aText = ipaqPage1Question1aText;
    this.ipaqPage1Question1aTitle = ipaqPage1Question1aTitle;
    this.ipaqPage1Question1b = ipaqPage1Question1b;
    this.ipaqPage1Question1bHoursSpinner = ipaqPage1Question1bHoursSpinner;
    this.ipaqPage1Question1bHoursSpinnerLayout = ipaqPage1Question1bHoursSpinnerLayout;
    this.ipaqPage1Question1bMinutesSpinner = ipaqPage1Question1bMinutesSpinner;
    this.ipaqPage1Question1bMinutesSpinnerLayout = ipaqPage1Question1bMinutesSpinnerLayout;
    this.ipaqPage1Question1bText = ipaqPage1Question1bText;
    this.ipaqPage1Question1bTitle = ipaqPage1Question1bTitle;
    this.ipaqPage1Title = ipaqPage1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no layout params and the
   * view is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewCompanionIpaqPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewCompanionIpaqPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type without adding the view. The explicit addView below is then the only attach
    // step, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_companion_ipaq_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the first cast throws ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static ViewCompanionIpaqPage1Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      ConstraintLayout ipaqPage1 = (ConstraintLayout) rootView;

      // Each lookup searches the root's descendants. A view that has the right id but a different
      // class fails at this assignment with ClassCastException, not with the missing-id error.
      id = R.id.ipaq_page1_explanation;
      TextView ipaqPage1Explanation = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Explanation == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1a_spinner;
      MaterialSpinnerAutocomplete ipaqPage1Question1aSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1aSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1a_spinner_layout;
      TextInputLayout ipaqPage1Question1aSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1aSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1a_text;
      TextView ipaqPage1Question1aText = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1aText == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1a_title;
      TextView ipaqPage1Question1aTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1aTitle == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1b;
      ConstraintLayout ipaqPage1Question1b = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1b == null) {
        break missingId;
      }

      // Order only matters for reporting. If the hours and minutes spinners were both absent, the
      // message would name the hours spinner, because it is checked first and the break skips the
      // rest.
      id = R.id.ipaq_page1_question1b_hours_spinner;
      MaterialSpinnerAutocomplete ipaqPage1Question1bHoursSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1bHoursSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1b_hours_spinner_layout;
      TextInputLayout ipaqPage1Question1bHoursSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1bHoursSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1b_minutes_spinner;
      MaterialSpinnerAutocomplete ipaqPage1Question1bMinutesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1bMinutesSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1b_minutes_spinner_layout;
      TextInputLayout ipaqPage1Question1bMinutesSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1bMinutesSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1b_text;
      TextView ipaqPage1Question1bText = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1bText == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_question1b_title;
      TextView ipaqPage1Question1bTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Question1bTitle == null) {
        break missingId;
      }

      id = R.id.ipaq_page1_title;
      TextView ipaqPage1Title = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage1Title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView is cast again here, so the stored
      // root and ipaqPage1 refer to the same view.
      return new ViewCompanionIpaqPage1Binding((ConstraintLayout) rootView, ipaqPage1,
          ipaqPage1Explanation, ipaqPage1Question1aSpinner, ipaqPage1Question1aSpinnerLayout,
          ipaqPage1Question1aText, ipaqPage1Question1aTitle, ipaqPage1Question1b,
          ipaqPage1Question1bHoursSpinner, ipaqPage1Question1bHoursSpinnerLayout,
          ipaqPage1Question1bMinutesSpinner, ipaqPage1Question1bMinutesSpinnerLayout,
          ipaqPage1Question1bText, ipaqPage1Question1bTitle, ipaqPage1Title);
    }
    // getResourceName gives the id's full name in package:id/entry form. For example, a missing
    // ipaq_page1_question1b_text yields a message ending in id/ipaq_page1_question1b_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
