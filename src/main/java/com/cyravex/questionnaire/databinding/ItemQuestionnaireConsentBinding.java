/*
 * Inflates or wraps the consent item layout and exposes its description text, its switch and its
 * container as typed fields. Both inflate overloads end in bind, which looks up each required
 * child by id and stops at the first one missing with that child's resource name, so a built
 * binding never holds a null view.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.questionnaire.R;

public final class ItemQuestionnaireConsentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView questionnaireConsentDescription;

  public final SwitchCompat questionnaireConsentField;

  public final LinearLayout questionnaireConsentFieldContainer;

  private ItemQuestionnaireConsentBinding(LinearLayout rootView,
      TextView questionnaireConsentDescription,
      SwitchCompat questionnaireConsentField,
      LinearLayout questionnaireConsentFieldContainer) {
    this.rootView = rootView;
    this.questionnaireConsentDescription = questionnaireConsentDescription;
    this.questionnaireConsentField = questionnaireConsentField;
    this.questionnaireConsentFieldContainer = questionnaireConsentFieldContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static ItemQuestionnaireConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionnaireConsentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionnaire_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionnaireConsentBinding bind(View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // A break out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.questionnaire_consent_description;
      TextView questionnaireConsentDescription = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireConsentDescription == null) {
        break missingId;
      }

      id = R.id.questionnaire_consent_field;
      SwitchCompat questionnaireConsentField = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireConsentField == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so the root must be a
      // LinearLayout or the casts throw ClassCastException.
      LinearLayout questionnaireConsentFieldContainer = (LinearLayout) rootView;

      return new ItemQuestionnaireConsentBinding((LinearLayout) rootView,
          questionnaireConsentDescription, questionnaireConsentField,
          questionnaireConsentFieldContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
