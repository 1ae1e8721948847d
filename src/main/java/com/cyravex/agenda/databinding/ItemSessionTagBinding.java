/*
 * Wraps the item_session_tag layout, exposing its root ConstraintLayout and its single text view
 * as fields. Every path through inflate ends in bind, so an instance exists only when the text
 * view was found.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.agenda.R;

public final class ItemSessionTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemSessionTagTextview;

  private ItemSessionTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemSessionTagTextview) {
    this.rootView = rootView;
    this.itemSessionTagTextview = itemSessionTagTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached, if asked, by
    // addView, so root stays the inflated view; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_session_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_session_tag_textview;
      AppCompatTextView itemSessionTagTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionTagTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSessionTagBinding((ConstraintLayout) rootView, itemSessionTagTextview);
    }
    // The resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
