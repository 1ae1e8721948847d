/*
 * Binds a layout whose ConstraintLayout root holds one TextView. The root is exposed both through
 * getRoot and as content. bind checks only the text child and throws NullPointerException with its
 * resource name when it is absent. Both inflate overloads create the view, optionally attach it,
 * and then call bind.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class ViewCompanionQaapPreventionQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView text;

  private ViewCompanionQaapPreventionQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionQaapPreventionQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionQaapPreventionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams, and addView attaches. attachToParent set to true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_companion_qaap_prevention_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionQaapPreventionQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before text is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.text;
      // This is the only lookup that can fail, so a break always leaves id naming the text view.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewCompanionQaapPreventionQuestionBinding((ConstraintLayout) rootView, content,
          text);
    }
    // Turns the text view's numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
