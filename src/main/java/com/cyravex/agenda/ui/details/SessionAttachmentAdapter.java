/*
 * Shows session attachments in a RecyclerView list. Because the differ uses
 * AttachmentDiffCallback, a row is kept for an item whose url is unchanged. onCreateViewHolder
 * inflates the attachment row, checks that every required child view exists and wraps them in a
 * SessionAttachmentViewHolder. onBindViewHolder then fills in the title, url and type icon and
 * sends card clicks to the callback given in the constructor.
 */
package com.cyravex.agenda.ui.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cyravex.agenda.databinding.ItemSessionAttachmentBinding;
import com.cyravex.agenda.models.local.SessionAttachment;
import com.cyravex.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAttachmentAdapter extends ListAdapter<SessionAttachment, RecyclerView.ViewHolder> {

  /**
   * Receives the clicked attachment through onChanged; set once and shared by every row.
   */
  public final SessionCallback onAttachmentClick;

  public SessionAttachmentAdapter(@NonNull SessionCallback callback) {
    super(AttachmentDiffCallback.INSTANCE);
    this.onAttachmentClick = callback;
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    SessionAttachmentViewHolder h = (SessionAttachmentViewHolder) holder;
    Intrinsics.checkNotNullParameter((Object) h, "holder");
    // Reads from getCurrentList, the list last submitted to the ListAdapter, so position must be
    // within it.
    SessionAttachment attachment = (SessionAttachment) this.getCurrentList().get(position);
    // A null entry leaves the row untouched, so a recycled holder keeps the text, icon and
    // listener of its earlier item.
    if (attachment != null) {
      String title = attachment.getTitle();
      h.title.setText(title);
      String url = attachment.getUrl();
      // The description line shows the attachment url.
      h.description.setText(url);
      int drawableResId = attachment.getType().getDrawableResId();
      h.logo.setImageResource(drawableResId);
      // The listener is replaced on every bind and captures this attachment, so a recycled card
      // reports the item it currently shows.
      h.card.setOnClickListener(view -> this.onAttachmentClick.onChanged(attachment));
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter((Object) parent, "parent");
    // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
    // layout params.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_attachment, parent, false);
    // id is moved to each view before that view is looked up, so when a lookup fails the thrown
    // message names the missing view. E.g. with the description TextView absent, id is
    // item_session_attachment_card_description.
    int id = R.id.item_session_attachment_card;
    MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.item_session_attachment_card);
    if (card != null) {
      id = R.id.item_session_attachment_card_button;
      // The button and the logo container are only checked for presence; neither is passed into
      // the binding.
      if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.item_session_attachment_card_button) != null) {
        id = R.id.item_session_attachment_card_description;
        TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.item_session_attachment_card_description);
        if (description != null) {
          id = R.id.item_session_attachment_card_logo;
          AppCompatImageView logo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(v,
            R.id.item_session_attachment_card_logo);
          if (logo != null) {
            id = R.id.item_session_attachment_card_logo_container;
            if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(v,
              R.id.item_session_attachment_card_logo_container) != null) {
              id = R.id.item_session_attachment_card_title;
              TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.item_session_attachment_card_title);
              if (title != null) {
                ItemSessionAttachmentBinding binding = new ItemSessionAttachmentBinding((ConstraintLayout) v,
                  card, description, logo, title);
                return new SessionAttachmentViewHolder(binding);
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups returned null.
    String resourceName = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
