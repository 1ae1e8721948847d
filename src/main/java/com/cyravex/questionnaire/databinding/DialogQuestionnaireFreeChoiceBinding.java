/*
 * Wraps the inflated free-choice dialog layout, whose root is a LinearLayout, and holds a direct
 * reference to its one required TextInputLayout. The inflate overloads create the view tree and
 * hand it to bind. bind looks up the text field once and throws if it is absent, so callers read
 * the field without further lookups.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.questionnaire.R;

public final class DialogQuestionnaireFreeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout questionnaireFreeChoicetextfield;

  private DialogQuestionnaireFreeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout questionnaireFreeChoicetextfield) {
    this.rootView = rootView;
    this.questionnaireFreeChoicetextfield = questionnaireFreeChoicetextfield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionnaireFreeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionnaireFreeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // The parent, when given, still supplies layout params, and the view is then added by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_questionnaire_free_choice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionnaireFreeChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.questionnaire_free_choicetextfield;
      TextInputLayout questionnaireFreeChoicetextfield = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireFreeChoicetextfield == null) {
        break missingId;
      }

      return new DialogQuestionnaireFreeChoiceBinding((LinearLayout) rootView,
          questionnaireFreeChoicetextfield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
