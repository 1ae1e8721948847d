/*
 * View holder that keeps the row binding and the controller that owns it; the binding's root view
 * becomes the holder's item view.
 */
package com.cyravex.assessments.ui;

import androidx.recyclerview.widget.z1;
import androidx.viewbinding.ViewBinding;

/**
 * Recycler view holder for assessment list items.
 */

public final class ListItemViewHolder extends z1 {
  public final AssessmentDetailsController adapter;

  public final ViewBinding binding;

  public ListItemViewHolder(AssessmentDetailsController adapter, ViewBinding binding) {
    // binding must be non-null, since its root is read before any field is set.
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

  public static final int VIEW_TYPE;

  static {
    // Always 0.
    VIEW_TYPE = 0;
  }
}
