/*
 * Binds a navigation bar layout with previous and next image buttons and two text views named for
 * a test's date and type, under a ConstraintLayout root. Both inflate overloads create the view,
 * optionally attach it, and end in bind. bind finds next, prev, date and type in that order and
 * returns a binding only when all four exist. Otherwise it throws NullPointerException with the
 * resource name of the first missing one.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class ViewCompanionResultsNavbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final TextView testDate;

  @NonNull
  public final TextView testType;

  private ViewCompanionResultsNavbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton nextButton, @NonNull ImageButton prevButton,
      @NonNull TextView testDate, @NonNull TextView testType) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.testDate = testDate;
    this.testType = testType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionResultsNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the bar is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionResultsNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and addView does the attaching. addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_companion_results_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionResultsNavbarBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. If next_button is missing, the later
      // views are never searched.
      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.test_date;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.test_type;
      TextView testType = ViewBindings.findChildViewById(rootView, id);
      if (testType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast happens here, so a root of the
      // wrong type fails with ClassCastException only after every child was found.
      return new ViewCompanionResultsNavbarBinding((ConstraintLayout) rootView, nextButton,
          prevButton, testDate, testType);
    }
    // Converts the missing view's numeric ID to its package:id/entry name, so the message
    // identifies it by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
