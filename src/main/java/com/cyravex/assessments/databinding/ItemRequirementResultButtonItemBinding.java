/*
 * Binds the item_requirement_result_button_item row, a single material button under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which either
 * returns the binding or throws naming the missing button id.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.assessments.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_requirement_result_button_item. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ItemRequirementResultButtonItemBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top view must be a ConstraintLayout or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout that puts a different class under this id fails in bind with a ClassCastException.
   */
  @NonNull
  public final MaterialButton requirementResultButton;

  private ItemRequirementResultButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton requirementResultButton) {
    this.rootView = rootView;
    this.requirementResultButton = requirementResultButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequirementResultButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequirementResultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_requirement_result_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequirementResultButtonItemBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // Only one lookup, so a break here always means the button is missing.
    missingId: {
      id = R.id.requirement_result_button;
      MaterialButton requirementResultButton = ViewBindings.findChildViewById(rootView, id);
      if (requirementResultButton == null) {
        break missingId;
      }

      return new ItemRequirementResultButtonItemBinding((ConstraintLayout) rootView, requirementResultButton);
    }
    // The id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
