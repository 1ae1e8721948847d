/*
 * Binds the item_external_tracker_indirect layout to a card, a logo, two text views and its root.
 * inflate builds the view tree and calls bind. bind resolves the four child ids in order and
 * throws a NullPointerException naming the first one that is absent. Otherwise it returns a
 * binding whose root field and getRoot() share the same ConstraintLayout.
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

public final class ItemExternalTrackerIndirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final ShapeableImageView itemLogo;

  @NonNull
  public final TextView itemText;

  /**
   * A TextView here, whereas ItemExternalTrackerDirectBinding binds item_text_card as a
   * MaterialCardView, so code shared between the two bindings cannot treat this field as a card.
   */
  @NonNull
  public final TextView itemTextCard;

  /**
   * Not a separate child: bind passes the cast rootView for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemExternalTrackerIndirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemCard, @NonNull ShapeableImageView itemLogo,
      @NonNull TextView itemText, @NonNull TextView itemTextCard, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemCard = itemCard;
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
  public static ItemExternalTrackerIndirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalTrackerIndirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's top view and not the parent; any attaching
    // is done below with addView.
    View root = inflater.inflate(R.layout.item_external_tracker_indirect, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalTrackerIndirectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // item_card is checked first, so when it is missing the error names it even if later ids are
      // also missing.
      id = R.id.item_card;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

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

      id = R.id.item_text_card;
      TextView itemTextCard = ViewBindings.findChildViewById(rootView, id);
      if (itemTextCard == null) {
        break missingId;
      }

      // Throws a ClassCastException when the inflated root is some other type, even though every
      // child lookup succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemExternalTrackerIndirectBinding((ConstraintLayout) rootView, itemCard, itemLogo,
          itemText, itemTextCard, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
