/*
 * Gives typed access to a page layout with a title, an explanation, a question title and text, and
 * two spinner and text-input-layout pairs named for hours and minutes. Both inflate overloads end
 * in bind. bind takes the root as is, finds each child once in a fixed order, and passes them all
 * to the private constructor. An instance therefore exists only when every view was found. The
 * root is cast to ConstraintLayout and exposed twice, through getRoot and through ipaqPage4, which
 * are the same object.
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

public final class ViewCompanionIpaqPage4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ipaqPage4;

  @NonNull
  public final TextView ipaqPage4Explanation;

  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage4Question4aHoursSpinner;

  @NonNull
  public final TextInputLayout ipaqPage4Question4aHoursSpinnerLayout;

  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage4Question4aMinutesSpinner;

  @NonNull
  public final TextInputLayout ipaqPage4Question4aMinutesSpinnerLayout;

  @NonNull
  public final TextView ipaqPage4Question4aText;

  @NonNull
  public final TextView ipaqPage4Question4aTitle;

  @NonNull
  public final TextView ipaqPage4Title;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned
   * non-null. That is what backs the NonNull marks on the fields.
   */
  private ViewCompanionIpaqPage4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ipaqPage4, @NonNull TextView ipaqPage4Explanation,
      @NonNull MaterialSpinnerAutocomplete ipaqPage4Question4aHoursSpinner,
      @NonNull TextInputLayout ipaqPage4Question4aHoursSpinnerLayout,
      @NonNull MaterialSpinnerAutocomplete ipaqPage4Question4aMinutesSpinner,
      @NonNull TextInputLayout ipaqPage4Question4aMinutesSpinnerLayout,
      @NonNull TextView ipaqPage4Question4aText, @NonNull TextView ipaqPage4Question4aTitle,
      @NonNull TextView ipaqPage4Title) {
    this.rootView = rootView;
    this.ipaqPage4 = ipaqPage4;
    this.ipaqPage4Explanation = ipaqPage4Explanation;
    this.ipaqPage4Question4aHoursSpinner = ipaqPage4Question4aHoursSpinner;
    this.ipaqPage4Question4aHoursSpinnerLayout = ipaqPage4Question4aHoursSpinnerLayout;
    this.ipaqPage4Question4aMinutesSpinner = ipaqPage4Question4aMinutesSpinner;
    this.ipaqPage4Question4aMinutesSpinnerLayout = ipaqPage4Question4aMinutesSpinnerLayout;
    this.ipaqPage4Question4aText = ipaqPage4Question4aText;
    this.ipaqPage4Question4aTitle = ipaqPage4Question4aTitle;
    this.ipaqPage4Title = ipaqPage4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionIpaqPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no LayoutParams from a container and is not
    // attached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionIpaqPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent's type
    // while leaving attachment to the explicit addView. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_companion_ipaq_page4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionIpaqPage4Binding bind(@NonNull View rootView) {
    // Holds the last ID tried, so a break out of the labelled block leaves it naming exactly the
    // view that was missing.
    int id;
    missingId: {
      // The root itself is the ipaqPage4 view, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout ipaqPage4 = (ConstraintLayout) rootView;

      id = R.id.ipaq_page4_explanation;
      TextView ipaqPage4Explanation = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Explanation == null) {
        // The break skips every later lookup and the constructor, landing at the error path with
        // id still set to the explanation's ID.
        break missingId;
      }

      id = R.id.ipaq_page4_question4a_hours_spinner;
      MaterialSpinnerAutocomplete ipaqPage4Question4aHoursSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Question4aHoursSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page4_question4a_hours_spinner_layout;
      TextInputLayout ipaqPage4Question4aHoursSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Question4aHoursSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page4_question4a_minutes_spinner;
      MaterialSpinnerAutocomplete ipaqPage4Question4aMinutesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Question4aMinutesSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page4_question4a_minutes_spinner_layout;
      TextInputLayout ipaqPage4Question4aMinutesSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Question4aMinutesSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page4_question4a_text;
      TextView ipaqPage4Question4aText = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Question4aText == null) {
        break missingId;
      }

      id = R.id.ipaq_page4_question4a_title;
      TextView ipaqPage4Question4aTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Question4aTitle == null) {
        break missingId;
      }

      id = R.id.ipaq_page4_title;
      TextView ipaqPage4Title = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage4Title == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded. The root is passed twice, once as
      // rootView and once as ipaqPage4.
      return new ViewCompanionIpaqPage4Binding((ConstraintLayout) rootView, ipaqPage4,
          ipaqPage4Explanation, ipaqPage4Question4aHoursSpinner,
          ipaqPage4Question4aHoursSpinnerLayout, ipaqPage4Question4aMinutesSpinner,
          ipaqPage4Question4aMinutesSpinnerLayout, ipaqPage4Question4aText,
          ipaqPage4Question4aTitle, ipaqPage4Title);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported because the checks stop at the first null. A layout
    // lacking both the explanation and the title reports only the explanation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
