/*
 * Binds a header layout with a back image button, a quit button and a title text view under a
 * ConstraintLayout root. Both inflate overloads create the view, optionally attach it to a parent,
 * and call bind. bind looks up the three children in that order and constructs the binding only if
 * all were found. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class ViewCompanionResultsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView resultsTitle;

  private ViewCompanionResultsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button quitButton,
      @NonNull TextView resultsTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.quitButton = quitButton;
    this.resultsTitle = resultsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the header detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match its type. The explicit addView attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_companion_results_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionResultsHeaderBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the error path reports the view that was missing.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.results_title;
      TextView resultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A missing child is reported before a
      // root of the wrong type, which fails with ClassCastException.
      return new ViewCompanionResultsHeaderBinding((ConstraintLayout) rootView, backButton,
          quitButton, resultsTitle);
    }
    // Only the first missing view appears in the message. With both the quit button and the title
    // absent, the quit button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
