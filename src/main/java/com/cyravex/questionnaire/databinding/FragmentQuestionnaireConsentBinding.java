/*
 * Wraps the consent screen layout, rooted at a ConstraintLayout, and exposes five required child
 * views: two buttons, a container, a RecyclerView list and a Lottie animation. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves every child by ID in a fixed
 * order and either returns a binding holding all of them or throws for the first one missing. The
 * fields are final and set once in the private constructor, so a binding refers to the same views
 * for its whole lifetime.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.questionnaire.R;

public final class FragmentQuestionnaireConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton questionnaireConsentCloseButton;

  @NonNull
  public final ConstraintLayout questionnaireConsentContainer;

  @NonNull
  public final RecyclerView questionnaireConsentListRecyclerView;

  @NonNull
  public final LottieAnimationView questionnaireConsentPilot;

  @NonNull
  public final MaterialButton questionnaireConsentValidateButton;

  private FragmentQuestionnaireConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton questionnaireConsentCloseButton,
      @NonNull ConstraintLayout questionnaireConsentContainer,
      @NonNull RecyclerView questionnaireConsentListRecyclerView,
      @NonNull LottieAnimationView questionnaireConsentPilot,
      @NonNull MaterialButton questionnaireConsentValidateButton) {
    this.rootView = rootView;
    this.questionnaireConsentCloseButton = questionnaireConsentCloseButton;
    this.questionnaireConsentContainer = questionnaireConsentContainer;
    this.questionnaireConsentListRecyclerView = questionnaireConsentListRecyclerView;
    this.questionnaireConsentPilot = questionnaireConsentPilot;
    this.questionnaireConsentValidateButton = questionnaireConsentValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the call returning the inflated root instead of the parent, while a
    // non-null parent still drives the layout params.
    View root = inflater.inflate(R.layout.fragment_questionnaire_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was not
    // found. For example, if the close button resolves but the container does not, the exception
    // names questionnaire_consent_container and the later lookups never run.
    missingId: {
      id = R.id.questionnaire_consent_close_button;
      MaterialButton questionnaireConsentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireConsentCloseButton == null) {
        break missingId;
      }

      id = R.id.questionnaire_consent_container;
      ConstraintLayout questionnaireConsentContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireConsentContainer == null) {
        break missingId;
      }

      id = R.id.questionnaire_consent_list_recycler_view;
      RecyclerView questionnaireConsentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireConsentListRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionnaire_consent_pilot;
      LottieAnimationView questionnaireConsentPilot = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireConsentPilot == null) {
        break missingId;
      }

      id = R.id.questionnaire_consent_validate_button;
      MaterialButton questionnaireConsentValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireConsentValidateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
      return new FragmentQuestionnaireConsentBinding((ConstraintLayout) rootView,
          questionnaireConsentCloseButton, questionnaireConsentContainer,
          questionnaireConsentListRecyclerView, questionnaireConsentPilot,
          questionnaireConsentValidateButton);
    }
    // getResourceName turns the numeric ID left in id into its package-qualified type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
