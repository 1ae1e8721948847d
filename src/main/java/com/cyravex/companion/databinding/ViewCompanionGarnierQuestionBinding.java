/*
 * Binds the question view layout to typed fields: the question text, the minimum and maximum value
 * texts, and an answer spinner inside a TextInputLayout. The inflate overloads create the view and
 * call bind. bind looks up each child in a fixed order and stops at the first one missing. The
 * root ConstraintLayout itself is used as content.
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

public final class ViewCompanionGarnierQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The answer spinner, typed as MaterialSpinnerAutocomplete from the core UI module, so the
   * layout must declare that exact class under R.id.answer.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete answer;

  @NonNull
  public final TextInputLayout answerLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView valueMax;

  @NonNull
  public final TextView valueMin;

  /**
   * Reached only from bind, after all six views have been found and cast.
   */
  private ViewCompanionGarnierQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSpinnerAutocomplete answer, @NonNull TextInputLayout answerLayout,
      @NonNull ConstraintLayout content, @NonNull TextView question, @NonNull TextView valueMax,
      @NonNull TextView valueMin) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.content = content;
    this.question = question;
    this.valueMax = valueMax;
    this.valueMin = valueMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionGarnierQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes without a container to
    // interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionGarnierQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater. When it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_companion_garnier_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionGarnierQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.answer;
      MaterialSpinnerAutocomplete answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      TextInputLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      // content comes from casting the root, because child lookups never return rootView itself.
      // It equals getRoot().
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // value_max is checked before value_min. If both are missing, only value_max is reported.
      id = R.id.value_max;
      TextView valueMax = ViewBindings.findChildViewById(rootView, id);
      if (valueMax == null) {
        break missingId;
      }

      id = R.id.value_min;
      TextView valueMin = ViewBindings.findChildViewById(rootView, id);
      if (valueMin == null) {
        break missingId;
      }

      return new ViewCompanionGarnierQuestionBinding((ConstraintLayout) rootView, answer,
          answerLayout, content, question, valueMax, valueMin);
    }
    // For example, a layout without answer_layout stops at the second lookup, and the message
    // names R.id.answer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
