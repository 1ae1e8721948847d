/*
 * Holds the four views of one attachment row. They are taken from the row binding once, so binding
 * a list item does not search the view tree again. The binding's root view becomes the item view.
 */
package com.cyravex.agenda.ui.details;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cyravex.agenda.databinding.ItemSessionAttachmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAttachmentViewHolder extends RecyclerView.ViewHolder {

  @NonNull public final MaterialCardView card;

  @NonNull public final TextView title;

  @NonNull public final TextView description;

  @NonNull public final AppCompatImageView logo;

  public SessionAttachmentViewHolder(@NonNull ItemSessionAttachmentBinding binding) {
    super(binding.rootView);
    MaterialCardView cardView = binding.itemSessionAttachmentCard;
    // Each view is checked before it is stored, so the non-null fields hold only when the binding
    // has all four; a missing one throws here.
    Intrinsics.checkNotNull(cardView, "itemSessionAttachmentCard");
    this.card = cardView;
    TextView title = binding.itemSessionAttachmentCardTitle;
    Intrinsics.checkNotNull(title, "itemSessionAttachmentCardTitle");
    this.title = title;
    TextView description = binding.itemSessionAttachmentCardDescription;
    Intrinsics.checkNotNull(description, "itemSessionAttachmentCardDescription");
    this.description = description;
    AppCompatImageView logo = binding.itemSessionAttachmentCardLogo;
    Intrinsics.checkNotNull(logo, "itemSessionAttachmentCardLogo");
    this.logo = logo;
  }
}
