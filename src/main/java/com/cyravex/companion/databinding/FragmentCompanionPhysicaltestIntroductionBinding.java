/*
 * Binds the physical test introduction layout, fragment_companion_physicaltest_introduction. Its
 * fields are a Space anchor, a bubble text, instruction and test buttons, a main title, a mascot
 * image and a quit button. inflate builds the tree and passes it to bind, which looks up each id
 * in a fixed order and either builds a binding with every field non-null or throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and it
 * doubles as content.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionPhysicaltestIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, but it is still required: a layout without R.id.anchor makes bind fail.
   */
  @NonNull
  public final Space anchor;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final Button buttonInstruction;

  @NonNull
  public final Button buttonTest;

  /**
   * Refers to the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView mascot;

  @NonNull
  public final Button quitButton;

  private FragmentCompanionPhysicaltestIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchor, @NonNull TextView bubble, @NonNull Button buttonInstruction,
      @NonNull Button buttonTest, @NonNull ConstraintLayout content, @NonNull TextView mainTitle,
      @NonNull ImageView mascot, @NonNull Button quitButton) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.bubble = bubble;
    this.buttonInstruction = buttonInstruction;
    this.buttonTest = buttonTest;
    this.content = content;
    this.mainTitle = mainTitle;
    this.mascot = mascot;
    this.quitButton = quitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionPhysicaltestIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so parent only informs layout params. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_companion_physicaltest_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bubble;
      TextView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.button_instruction;
      Button buttonInstruction = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstruction == null) {
        break missingId;
      }

      id = R.id.button_test;
      Button buttonTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonTest == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // main_title, mascot and quit_button are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mascot;
      ImageView mascot = ViewBindings.findChildViewById(rootView, id);
      if (mascot == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      // All seven looked-up children were found, so the private constructor receives only non-null
      // views.
      return new FragmentCompanionPhysicaltestIntroductionBinding((ConstraintLayout) rootView,
          anchor, bubble, buttonInstruction, buttonTest, content, mainTitle, mascot, quitButton);
    }
    // id holds the lookup that broke out. For example, when button_test is missing, the message
    // names the resource ending in id/button_test and later ids are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
