/*
 * Binds the view_companion_ipaq_page3 layout to final, typed fields. It works like the page 1 and
 * page 2 bindings, but its second question uses a single episode spinner and an ImageButton
 * instead of hours and minutes spinners. inflate builds the tree and calls bind. bind casts the
 * root to ConstraintLayout and resolves twelve required descendants in order, then either
 * constructs the instance or throws a NullPointerException naming the first missing id.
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

import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.companion.R;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

public final class ViewCompanionIpaqPage3Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that bind stores in ipaqPage3.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ipaqPage3;

  @NonNull
  public final TextView ipaqPage3Explanation;

  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage3Question3aSpinner;

  @NonNull
  public final TextInputLayout ipaqPage3Question3aSpinnerLayout;

  @NonNull
  public final TextView ipaqPage3Question3aText;

  @NonNull
  public final TextView ipaqPage3Question3aTitle;

  @NonNull
  public final ConstraintLayout ipaqPage3Question3b;

  /**
   * A required ImageButton. If the layout declares this id on another View class, bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton ipaqPage3Question3bEpisodeHint;

  /**
   * The episode spinner and its TextInputLayout wrapper below are separate lookups, and each is
   * required.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete ipaqPage3Question3bEpisodeSpinner;

  @NonNull
  public final TextInputLayout ipaqPage3Question3bEpisodeSpinnerLayout;

  @NonNull
  public final TextView ipaqPage3Question3bText;

  @NonNull
  public final TextView ipaqPage3Question3bTitle;

  @NonNull
  public final TextView ipaqPage3Title;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private ViewCompanionIpaqPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ipaqPage3, @NonNull TextView ipaqPage3Explanation,
      @NonNull MaterialSpinnerAutocomplete ipaqPage3Question3aSpinner,
      @NonNull TextInputLayout ipaqPage3Question3aSpinnerLayout,
      @NonNull TextView ipaqPage3Question3aText, @NonNull TextView ipaqPage3Question3aTitle,
      @NonNull ConstraintLayout ipaqPage3Question3b,
      @NonNull ImageButton ipaqPage3Question3bEpisodeHint,
      @NonNull MaterialSpinnerAutocomplete ipaqPage3Question3bEpisodeSpinner,
      @NonNull TextInputLayout ipaqPage3Question3bEpisodeSpinnerLayout,
      @NonNull TextView ipaqPage3Question3bText, @NonNull TextView ipaqPage3Question3bTitle,
      @NonNull TextView ipaqPage3Title) {
    this.rootView = rootView;
    this.ipaqPage3 = ipaqPage3;
    this.ipaqPage3Explanation = ipaqPage3Explanation;
    this.ipaqPage3Question3aSpinner = ipaqPage3Question3aSpinner;
    this.ipaqPage3Question3aSpinnerLayout = ipaqPage3Question3aSpinnerLayout;
    this.ipaqPage3Question3aText = ipaqPage3Question3aText;
    this.ipaqPage3Question3aTitle = ipaqPage3Question3aTitle;
    this.ipaqPage3Question3b = ipaqPage3Question3b;
    this.ipaqPage3Question3bEpisodeHint = ipaqPage3Question3bEpisodeHint;
    this.ipaqPage3Question3bEpisodeSpinner = ipaqPage3Question3bEpisodeSpinner;
    this.ipaqPage3Question3bEpisodeSpinnerLayout = ipaqPage3Question3bEpisodeSpinnerLayout;
    this.ipaqPage3Question3bText = ipaqPage3Question3bText;
    this.ipaqPage3Question3bTitle = ipaqPage3Question3bTitle;
    this.ipaqPage3Title = ipaqPage3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout_* attributes give no layout params;
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ViewCompanionIpaqPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ViewCompanionIpaqPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the inflated root for bind. Passing parent
    // still gives layout params that match its type.
    View root = inflater.inflate(R.layout.view_companion_ipaq_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the first cast throws ClassCastException before
   * any lookup runs.
   */
  @NonNull
  public static ViewCompanionIpaqPage3Binding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was not found.
    int id;
    missingId: {
      ConstraintLayout ipaqPage3 = (ConstraintLayout) rootView;

      id = R.id.ipaq_page3_explanation;
      TextView ipaqPage3Explanation = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Explanation == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3a_spinner;
      MaterialSpinnerAutocomplete ipaqPage3Question3aSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3aSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3a_spinner_layout;
      TextInputLayout ipaqPage3Question3aSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3aSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3a_text;
      TextView ipaqPage3Question3aText = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3aText == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3a_title;
      TextView ipaqPage3Question3aTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3aTitle == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3b;
      ConstraintLayout ipaqPage3Question3b = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3b == null) {
        break missingId;
      }

      // Checked after the question 3b container and before the episode spinner, so a layout
      // without either the hint or the spinner reports the hint.
      id = R.id.ipaq_page3_question3b_episode_hint;
      ImageButton ipaqPage3Question3bEpisodeHint = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3bEpisodeHint == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3b_episode_spinner;
      MaterialSpinnerAutocomplete ipaqPage3Question3bEpisodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3bEpisodeSpinner == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3b_episode_spinner_layout;
      TextInputLayout ipaqPage3Question3bEpisodeSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3bEpisodeSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3b_text;
      TextView ipaqPage3Question3bText = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3bText == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_question3b_title;
      TextView ipaqPage3Question3bTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Question3bTitle == null) {
        break missingId;
      }

      id = R.id.ipaq_page3_title;
      TextView ipaqPage3Title = ViewBindings.findChildViewById(rootView, id);
      if (ipaqPage3Title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The repeated cast makes the stored
      // root and ipaqPage3 the same view.
      return new ViewCompanionIpaqPage3Binding((ConstraintLayout) rootView, ipaqPage3,
          ipaqPage3Explanation, ipaqPage3Question3aSpinner, ipaqPage3Question3aSpinnerLayout,
          ipaqPage3Question3aText, ipaqPage3Question3aTitle, ipaqPage3Question3b,
          ipaqPage3Question3bEpisodeHint, ipaqPage3Question3bEpisodeSpinner,
          ipaqPage3Question3bEpisodeSpinnerLayout, ipaqPage3Question3bText,
          ipaqPage3Question3bTitle, ipaqPage3Title);
    }
    // Turns the id into its package:id/entry name. For example, a missing
    // ipaq_page3_question3b_episode_hint yields a message ending in
    // id/ipaq_page3_question3b_episode_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
