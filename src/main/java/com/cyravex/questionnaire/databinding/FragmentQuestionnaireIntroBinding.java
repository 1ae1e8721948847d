/*
 * Wraps the intro screen layout, a ConstraintLayout root holding seven required children: a
 * content container, three buttons, two text views and a Lottie animation. inflate creates the
 * view tree and passes it to bind. bind resolves each child by ID and stores all of them in final
 * fields through the private constructor. A missing child stops binding at the first gap with a
 * NullPointerException naming its resource ID, so a returned binding has every field set.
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

public final class FragmentQuestionnaireIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton introCloseButton;

  @NonNull
  public final MaterialButton introCloseWindowButton;

  @NonNull
  public final TextView introMessage;

  @NonNull
  public final LottieAnimationView introPilot;

  @NonNull
  public final MaterialButton introStartButton;

  @NonNull
  public final TextView introTitle;

  private FragmentQuestionnaireIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MaterialButton introCloseButton,
      @NonNull MaterialButton introCloseWindowButton, @NonNull TextView introMessage,
      @NonNull LottieAnimationView introPilot, @NonNull MaterialButton introStartButton,
      @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.content = content;
    this.introCloseButton = introCloseButton;
    this.introCloseWindowButton = introCloseWindowButton;
    this.introMessage = introMessage;
    this.introPilot = introPilot;
    this.introStartButton = introStartButton;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null, and it receives the root afterwards.
    View root = inflater.inflate(R.layout.fragment_questionnaire_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and id holds the one being tried. For instance, if
    // intro_close_window_button is absent, content and intro_close_button have already resolved,
    // and the thrown message names intro_close_window_button.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.intro_close_button;
      MaterialButton introCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (introCloseButton == null) {
        break missingId;
      }

      id = R.id.intro_close_window_button;
      MaterialButton introCloseWindowButton = ViewBindings.findChildViewById(rootView, id);
      if (introCloseWindowButton == null) {
        break missingId;
      }

      id = R.id.intro_message;
      TextView introMessage = ViewBindings.findChildViewById(rootView, id);
      if (introMessage == null) {
        break missingId;
      }

      id = R.id.intro_pilot;
      LottieAnimationView introPilot = ViewBindings.findChildViewById(rootView, id);
      if (introPilot == null) {
        break missingId;
      }

      id = R.id.intro_start_button;
      MaterialButton introStartButton = ViewBindings.findChildViewById(rootView, id);
      if (introStartButton == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the binding is null. The
      // root cast requires a ConstraintLayout.
      return new FragmentQuestionnaireIntroBinding((ConstraintLayout) rootView, content,
          introCloseButton, introCloseWindowButton, introMessage, introPilot, introStartButton,
          introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix with the package-qualified resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
