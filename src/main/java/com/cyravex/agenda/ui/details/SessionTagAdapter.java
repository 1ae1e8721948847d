/*
 * RecyclerView adapter that shows each SessionTagsObject as a text label with its own background
 * drawable. The tags list is public and mutable: whatever is in it is read for the item count and
 * for each bind.
 */
package com.cyravex.agenda.ui.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.agenda.databinding.AgendaRowBinding;
import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SessionTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  @NonNull
  public final ArrayList tags = new ArrayList();

  @Override
  public final int getItemCount() {
    return this.tags.size();
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    SessionTagViewHolder h = (SessionTagViewHolder) holder;
    Intrinsics.checkNotNullParameter((Object) h, "holder");
    // position must be below tags.size(), the value getItemCount reports.
    SessionTagsObject data = (SessionTagsObject) this.tags.get(position);
    Intrinsics.checkNotNullParameter((Object) data, "data");
    AgendaRowBinding binding = h.binding;
    String name = data.name;
    binding.textView.setText(name);
    Context context = h.itemView.getContext();
    // data.resId is resolved as a drawable in the row's context; an id that names no resource
    // makes getDrawable throw.
    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, data.resId);
    binding.textView.setBackground(drawable);
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
    @NonNull ViewGroup parent,
    int viewType) {
    Intrinsics.checkNotNullParameter((Object) parent, "parent");
    // attachToRoot is false because the RecyclerView adds the row itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_tag, parent, false);
    int id;
    AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.item_session_tag_textview);
    // A layout without the text view fails when the row is created, with the resource name in the
    // message, rather than later at bind.
    if (textView == null) {
      id = R.id.item_session_tag_textview;
      String resourceName = v.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } else {
      AgendaRowBinding binding = new AgendaRowBinding((ConstraintLayout) v, textView, 0);
      return (RecyclerView.ViewHolder) (new SessionTagViewHolder(binding));
    }
  }
}
