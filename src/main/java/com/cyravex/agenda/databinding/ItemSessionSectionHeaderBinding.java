/*
 * Wraps the item_session_section_header layout so callers reach its root ConstraintLayout and its
 * title text view through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves the title by ID and either builds the wrapper or throws, so every instance
 * holds a non-null title.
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

public final class ItemSessionSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemSessionSectionHeaderTitle;

  private ItemSessionSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemSessionSectionHeaderTitle) {
    this.rootView = rootView;
    this.itemSessionSectionHeaderTitle = itemSessionSectionHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from the
    // parent, and keeps root as the inflated view rather than the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_session_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.item_session_section_header_title;
      AppCompatTextView itemSessionSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionSectionHeaderTitle == null) {
        break missingId;
      }

      return new ItemSessionSectionHeaderBinding((ConstraintLayout) rootView,
          itemSessionSectionHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
