/*
 * Builds view holders for a list of attendee strings, with items compared by AttendeeDiffCallback.
 * onCreateViewHolder chooses between two layouts by viewType: type 0 gets the empty placeholder,
 * and any other type gets the item_session_attendee row. Either binding is wrapped in an
 * AgendaViewHolder tied to this adapter.
 */
package com.cyravex.agenda.ui.details.attendees;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.agenda.databinding.AgendaLabelBinding;
import com.cyravex.agenda.ui.AgendaViewHolder;
import com.cyravex.app.R;
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding;
import com.cyravex.core_ui.utils.EmptyAwareAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AttendeesAdapter extends EmptyAwareAdapter {

    public AttendeesAdapter() {
        super(AttendeeDiffCallback.INSTANCE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final AgendaViewHolder viewHolder;
        // Only viewType 0 gives the placeholder; every other value, for example 1 or 7, inflates
        // an attendee row.
        if (viewType == 0) {
            ItemEmptyPlaceholderBinding binding = ItemEmptyPlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new AgendaViewHolder(this, binding);
        } else {
            View view = v1.f(parent, R.layout.item_session_attendee, parent, false);
            // The row layout must contain a view with id textView; without one, the
            // NullPointerException below names the missing resource.
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView);
            if (textView == null) {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView));
                throw new NullPointerException(message);
            }
            // The row's root view must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) view;
            AgendaLabelBinding binding = new AgendaLabelBinding(layout, textView);
            viewHolder = new AgendaViewHolder(this, binding);
        }
        return viewHolder;
    }
}
