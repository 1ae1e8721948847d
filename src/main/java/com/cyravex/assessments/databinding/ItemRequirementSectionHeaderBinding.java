/*
 * Binds the item_requirement_section_header row, a single title text under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind, which returns the binding or throws
 * naming the missing title id.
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
 * Binding for item_requirement_section_header. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ItemRequirementSectionHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top view must be a ConstraintLayout or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRequirementSectionHeaderTitle;

  private ItemRequirementSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRequirementSectionHeaderTitle) {
    this.rootView = rootView;
    this.itemRequirementSectionHeaderTitle = itemRequirementSectionHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequirementSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequirementSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.item_requirement_section_header, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequirementSectionHeaderBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // One lookup only; a break means the title view is missing.
    missingId: {
      id = R.id.item_requirement_section_header_title;
      TextView itemRequirementSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementSectionHeaderTitle == null) {
        break missingId;
      }

      // Reached only once the title is found; the cast then checks the root type.
      return new ItemRequirementSectionHeaderBinding((ConstraintLayout) rootView, itemRequirementSectionHeaderTitle);
    }
    // Turns the int id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
