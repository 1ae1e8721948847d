/*
 * Inflates or wraps the paging dot layout and exposes its single required dot child as a plain
 * View. Every path that builds the binding goes through bind, so each instance holds a non-null
 * dot and a ConstraintLayout root.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.questionnaire.R;

public final class ItemQuestionnaireQuestionPagingDotBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View questionnairePagingDot;

  private ItemQuestionnaireQuestionPagingDotBinding(ConstraintLayout rootView,
      View questionnairePagingDot) {
    this.rootView = rootView;
    this.questionnairePagingDot = questionnairePagingDot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form, with no parent and no attaching.
   */
  public static ItemQuestionnaireQuestionPagingDotBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionnaireQuestionPagingDotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_questionnaire_question_paging_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionnaireQuestionPagingDotBinding bind(View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.questionnaire_paging_dot;
      View questionnairePagingDot = ViewBindings.findChildViewById(rootView, id);
      if (questionnairePagingDot == null) {
        break missingId;
      }

      return new ItemQuestionnaireQuestionPagingDotBinding((ConstraintLayout) rootView,
          questionnairePagingDot);
    }
    // Reached only through the break. It turns the missing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
