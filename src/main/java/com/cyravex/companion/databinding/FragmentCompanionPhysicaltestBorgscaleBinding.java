/*
 * Binds the Borg-scale question layout, fragment_companion_physicaltest_borgscale, to typed
 * fields. inflate creates the tree, and bind collects a question label, an answer spinner with its
 * TextInputLayout, back and bottom buttons, a bottom container and two paging dots. bind resolves
 * each child in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout;
 * it is returned by getRoot() and also stored as content.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.companion.R;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

public final class FragmentCompanionPhysicaltestBorgscaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSpinnerAutocomplete answer;

  @NonNull
  public final TextInputLayout answerLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Refers to the root itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View pagingDot1;

  @NonNull
  public final View pagingDot2;

  @NonNull
  public final TextView question;

  private FragmentCompanionPhysicaltestBorgscaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSpinnerAutocomplete answer, @NonNull TextInputLayout answerLayout,
      @NonNull Button backButton, @NonNull Button bottomButton,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout content,
      @NonNull View pagingDot1, @NonNull View pagingDot2, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.backButton = backButton;
    this.bottomButton = bottomButton;
    this.bottomView = bottomView;
    this.content = content;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionPhysicaltestBorgscaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent; the caller is responsible for placing getRoot() in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestBorgscaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_companion_physicaltest_borgscale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestBorgscaleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.answer;
      // findChildViewById returns a generic result, so a view with this id but a different class
      // fails with ClassCastException at this assignment, not with the missing-view error.
      MaterialSpinnerAutocomplete answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      TextInputLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws before the paging dots and
      // question are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.paging_dot_1;
      View pagingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot1 == null) {
        break missingId;
      }

      id = R.id.paging_dot_2;
      View pagingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot2 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new FragmentCompanionPhysicaltestBorgscaleBinding((ConstraintLayout) rootView, answer,
          answerLayout, backButton, bottomButton, bottomView, content, pagingDot1, pagingDot2,
          question);
    }
    // Because id is reassigned just before each lookup, it names the one that failed. For example,
    // a layout lacking both paging_dot_2 and question reports the resource ending in
    // id/paging_dot_2, since the block is left before question is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
