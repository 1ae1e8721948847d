/*
 * Wraps the outro screen layout, a ConstraintLayout root with six required children: a content
 * container, close and finish buttons, message and title text views, and a Lottie animation.
 * inflate builds the view tree from the layout resource and hands it to bind. bind resolves each
 * child by ID and stops at the first missing one with a NullPointerException. Otherwise it passes
 * all six to the private constructor.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.questionnaire.R;

public final class FragmentQuestionnaireOutroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.content constant as the intro binding. The search is limited to this root's
   * descendants, so each binding finds the container in its own layout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton outroCloseButton;

  @NonNull
  public final MaterialButton outroFinishButton;

  @NonNull
  public final TextView outroMessage;

  @NonNull
  public final LottieAnimationView outroPilot;

  @NonNull
  public final TextView outroTitle;

  private FragmentQuestionnaireOutroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MaterialButton outroCloseButton,
      @NonNull MaterialButton outroFinishButton, @NonNull TextView outroMessage,
      @NonNull LottieAnimationView outroPilot, @NonNull TextView outroTitle) {
    this.rootView = rootView;
    this.content = content;
    this.outroCloseButton = outroCloseButton;
    this.outroFinishButton = outroFinishButton;
    this.outroMessage = outroMessage;
    this.outroPilot = outroPilot;
    this.outroTitle = outroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireOutroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the call returns the inflated root. Attachment, if asked
    // for, happens by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_questionnaire_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireOutroBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. So if outro_message is missing, bind breaks out with id
    // equal to R.id.outro_message, and the lookups after it are skipped.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.outro_close_button;
      MaterialButton outroCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (outroCloseButton == null) {
        break missingId;
      }

      id = R.id.outro_finish_button;
      MaterialButton outroFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (outroFinishButton == null) {
        break missingId;
      }

      id = R.id.outro_message;
      TextView outroMessage = ViewBindings.findChildViewById(rootView, id);
      if (outroMessage == null) {
        break missingId;
      }

      id = R.id.outro_pilot;
      LottieAnimationView outroPilot = ViewBindings.findChildViewById(rootView, id);
      if (outroPilot == null) {
        break missingId;
      }

      id = R.id.outro_title;
      TextView outroTitle = ViewBindings.findChildViewById(rootView, id);
      if (outroTitle == null) {
        break missingId;
      }

      return new FragmentQuestionnaireOutroBinding((ConstraintLayout) rootView, content,
          outroCloseButton, outroFinishButton, outroMessage, outroPilot, outroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
