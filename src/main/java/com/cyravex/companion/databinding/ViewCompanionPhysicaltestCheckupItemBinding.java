/*
 * Binds a row layout with a checkbox, a text view and a plain View named line under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up checkbox, line and
 * text in that order. bind builds the binding only when all three exist, and otherwise throws
 * NullPointerException naming the first missing ID. The root is exposed both by getRoot and as the
 * root field.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class ViewCompanionPhysicaltestCheckupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View line;

  /**
   * The same object as rootView, which getRoot returns, so the two names refer to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  private ViewCompanionPhysicaltestCheckupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View line, @NonNull ConstraintLayout root,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.line = line;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionPhysicaltestCheckupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionPhysicaltestCheckupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and addView does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_companion_physicaltest_checkup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionPhysicaltestCheckupItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so the error path below names the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed only as View, so any view class carrying this ID passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast comes after the checkbox and line lookups. A missing one of those is reported
      // first, and a root of the wrong type fails with ClassCastException only when both were
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewCompanionPhysicaltestCheckupItemBinding((ConstraintLayout) rootView, checkbox,
          line, root, text);
    }
    // The message carries the resource name of the first missing child, in checkbox, line, text
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
