/*
 * Wraps the questionnaire dialog layout, whose root is itself a BlurView, and exposes it together
 * with a FragmentContainerView found under it. bind only has to look up the container, because the
 * blur field is the root cast directly.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.questionnaire.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentQuestionnaireDialogBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than searching
   * the children.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FragmentContainerView questionnaireNavFragment;

  private FragmentQuestionnaireDialogBinding(@NonNull BlurView rootView,
      @NonNull BlurView blurView, @NonNull FragmentContainerView questionnaireNavFragment) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.questionnaireNavFragment = questionnaireNavFragment;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionnaire_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if the root is not a
      // BlurView; no ID is tried for it.
      BlurView blurView = (BlurView) rootView;

      id = R.id.questionnaireNavFragment;
      // Only the container can be missing, and on a null result id still holds its ID for the
      // message below.
      FragmentContainerView questionnaireNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireNavFragment == null) {
        break missingId;
      }

      return new FragmentQuestionnaireDialogBinding((BlurView) rootView, blurView,
          questionnaireNavFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
