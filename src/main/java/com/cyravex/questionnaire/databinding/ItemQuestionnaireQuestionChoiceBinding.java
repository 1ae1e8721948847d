/*
 * Inflates or wraps the choice item layout and exposes its card and label views, both required.
 * Inflation ends in bind, which checks the children in order, card then label, and reports only
 * the first missing id in the thrown exception.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.questionnaire.R;
import com.cyravex.questionnaire.ui.ChoiceCardView;
import com.cyravex.questionnaire.ui.ChoiceTextView;

public final class ItemQuestionnaireQuestionChoiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ChoiceCardView card;

  public final ChoiceTextView label;

  private ItemQuestionnaireQuestionChoiceBinding(ConstraintLayout rootView,
      ChoiceCardView card, ChoiceTextView label) {
    this.rootView = rootView;
    this.card = card;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemQuestionnaireQuestionChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionnaireQuestionChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the view is added by hand below only when asked. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_questionnaire_question_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionnaireQuestionChoiceBinding bind(View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // A null lookup breaks out here to reach the error path with id still set to the child that
    // failed.
    missingId: {
      id = R.id.card;
      ChoiceCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.label;
      ChoiceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemQuestionnaireQuestionChoiceBinding((ConstraintLayout) rootView, card, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
