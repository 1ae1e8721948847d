/*
 * Binds the views of the fragment_companion_qaap_end layout to typed final fields under a
 * ScrollView root. inflate produces the root and passes it to bind. bind finds six required
 * children by ID in field order and builds the instance, or throws NullPointerException naming the
 * first one it cannot find.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionQaapEndBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView only after all six lookups succeed. A root of
   * another ViewGroup type therefore fails with ClassCastException, not a missing-ID error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The Guideline children are required like any other child, so a layout without left_margin or
   * right_margin makes bind throw.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Guideline rightMargin;

  private FragmentCompanionQaapEndBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout content,
      @NonNull Guideline leftMargin, @NonNull TextView mainTitle, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.body = body;
    this.buttonContinue = buttonContinue;
    this.content = content;
    this.leftMargin = leftMargin;
    this.mainTitle = mainTitle;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionQaapEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflation itself never attaches, so bind
   * always sees the inflated root.
   */
  @NonNull
  public static FragmentCompanionQaapEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_qaap_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionQaapEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id still set to that view's ID. For example, a layout
    // without button_continue leaves id as R.id.button_continue, and the message names it.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Unlike FragmentCompanionQaapBinding, where content is the root itself, content here is
      // found by ID among the ScrollView's descendants.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      return new FragmentCompanionQaapEndBinding((ScrollView) rootView, body, buttonContinue,
          content, leftMargin, mainTitle, rightMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
