/*
 * Binds the item_session_attachment layout: inflate creates the root view, bind looks up its
 * children by ID, and the constructor stores the four kept views beside the root. bind checks six
 * IDs in a fixed order and stops at the first absent one, naming it in a NullPointerException. A
 * layout change that drops or renames any of them therefore fails at bind time rather than later.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.agenda.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_session_attachment: the attachment card with its title, description and logo.
 * The button and the logo container are required in the layout but not kept.
 */
public final class ItemSessionAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView itemSessionAttachmentCard;

  @NonNull
  public final TextView itemSessionAttachmentCardDescription;

  @NonNull
  public final AppCompatImageView itemSessionAttachmentCardLogo;

  @NonNull
  public final TextView itemSessionAttachmentCardTitle;

  /**
   * Public, so a caller can also assemble a binding from views found elsewhere, with no ID check.
   */
  public ItemSessionAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemSessionAttachmentCard,
      @NonNull TextView itemSessionAttachmentCardDescription,
      @NonNull AppCompatImageView itemSessionAttachmentCardLogo,
      @NonNull TextView itemSessionAttachmentCardTitle) {
    this.rootView = rootView;
    this.itemSessionAttachmentCard = itemSessionAttachmentCard;
    this.itemSessionAttachmentCardDescription = itemSessionAttachmentCardDescription;
    this.itemSessionAttachmentCardLogo = itemSessionAttachmentCardLogo;
    this.itemSessionAttachmentCardTitle = itemSessionAttachmentCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params. If attachToParent is true and the parent is null,
    // the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_session_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionAttachmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that failed. For
    // example, if the description is absent, the message names the description's resource, and the
    // logo, container and title are never looked up.
    int id;
    missingId: {
      id = R.id.item_session_attachment_card;
      MaterialCardView itemSessionAttachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionAttachmentCard == null) {
        break missingId;
      }

      id = R.id.item_session_attachment_card_button;
      AppCompatImageView itemSessionAttachmentCardButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionAttachmentCardButton == null) {
        break missingId;
      }

      id = R.id.item_session_attachment_card_description;
      TextView itemSessionAttachmentCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionAttachmentCardDescription == null) {
        break missingId;
      }

      id = R.id.item_session_attachment_card_logo;
      AppCompatImageView itemSessionAttachmentCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionAttachmentCardLogo == null) {
        break missingId;
      }

      id = R.id.item_session_attachment_card_logo_container;
      MaterialCardView itemSessionAttachmentCardLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionAttachmentCardLogoContainer == null) {
        break missingId;
      }

      id = R.id.item_session_attachment_card_title;
      TextView itemSessionAttachmentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionAttachmentCardTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when all six children were found.
      return new ItemSessionAttachmentBinding((ConstraintLayout) rootView, itemSessionAttachmentCard,
          itemSessionAttachmentCardDescription, itemSessionAttachmentCardLogo,
          itemSessionAttachmentCardTitle);
    }
    // Reached only through a break, since every path that finds all six views returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
