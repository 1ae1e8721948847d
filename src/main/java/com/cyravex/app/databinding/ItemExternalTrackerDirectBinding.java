/*
 * Binds the item_external_tracker_direct layout: a logo image, a text view and a card, plus the
 * root under a second name. bind checks the three ids in order and throws for the first missing
 * one. Otherwise it builds the binding, passing the root twice.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;

public final class ItemExternalTrackerDirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemLogo;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final MaterialCardView itemTextCard;

  /**
   * The same object as rootView. bind does not look it up by id but casts rootView, so root and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemExternalTrackerDirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemLogo, @NonNull TextView itemText,
      @NonNull MaterialCardView itemTextCard, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemLogo = itemLogo;
    this.itemText = itemText;
    this.itemTextCard = itemTextCard;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalTrackerDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalTrackerDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the result pointing at the layout's top view, while the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_external_tracker_direct, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalTrackerDirectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_logo;
      ShapeableImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // item_text_card must be a MaterialCardView in this layout, whereas
      // ItemExternalTrackerIndirectBinding binds an id of the same name as a TextView.
      id = R.id.item_text_card;
      MaterialCardView itemTextCard = ViewBindings.findChildViewById(rootView, id);
      if (itemTextCard == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for a root that is not a ConstraintLayout, before the
      // constructor is reached.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemExternalTrackerDirectBinding((ConstraintLayout) rootView, itemLogo, itemText,
          itemTextCard, root);
    }
    // For example, with item_text absent, the message names item_text even if item_text_card is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
