/*
 * Keeps the row binding so SessionTagAdapter can reach the text view when binding; the binding's
 * layoutRoot becomes the item view.
 */
package com.cyravex.agenda.ui.details;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.agenda.databinding.AgendaRowBinding;

public final class SessionTagViewHolder extends RecyclerView.ViewHolder {

  @NonNull public final AgendaRowBinding binding;

  public SessionTagViewHolder(@NonNull AgendaRowBinding binding) {
    super(binding.layoutRoot);
    this.binding = binding;
  }
}
