/*
 * Declares a RecyclerView view holder that subclasses fill either from one item through bind or
 * with an empty state through bindEmpty.
 */
package com.cyravex.core_ui.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object obj);

    public abstract void bindEmpty();

    protected BindableViewHolder(View itemView) {
        super(itemView);
    }
}
