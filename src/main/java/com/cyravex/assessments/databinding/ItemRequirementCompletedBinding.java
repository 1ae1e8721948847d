/*
 * Binds the item_requirement_completed row, a single title text under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind, which either returns the binding or
 * throws naming the missing title id.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.assessments.R;

/**
 * Binding for item_requirement_completed. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ItemRequirementCompletedBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRequirementCompletedTitle;

  private ItemRequirementCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRequirementCompletedTitle) {
    this.rootView = rootView;
    this.itemRequirementCompletedTitle = itemRequirementCompletedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequirementCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequirementCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by hand below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_requirement_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequirementCompletedBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // Only one lookup, so a break here always means the title is missing.
    missingId: {
      id = R.id.item_requirement_completed_title;
      TextView itemRequirementCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementCompletedTitle == null) {
        break missingId;
      }

      return new ItemRequirementCompletedBinding((ConstraintLayout) rootView, itemRequirementCompletedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id goes into an unchecked exception, so no caller has to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
