package com.cyravex.core_ui.utils;

import androidx.recyclerview.widget.z1;

public abstract class BindableViewHolder extends z1 {
    public abstract void bind(Object obj);

    /**
     * Called in place of bind for the empty-state row.
     */
    public abstract void bindEmpty();

    protected BindableViewHolder() {
        super(null);
    }
}
