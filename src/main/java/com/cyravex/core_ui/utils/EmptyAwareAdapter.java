/*
 * List adapter base that replaces a null or empty list with a one-element list holding null. That
 * row gets view type 0 and is filled through bindEmpty, while all other rows get type 1 and are
 * bound to their item. h and i both make this replacement before passing the list on to the
 * superclass.
 */
package com.cyravex.core_ui.utils;

import androidx.media3.ui.v;
import androidx.recyclerview.widget.z1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class EmptyAwareAdapter extends v {
    public final boolean showEmptyState;
    public final List emptyList;

    public EmptyAwareAdapter(com.google.firebase.b callback) {
        super(callback);
        this.showEmptyState = true;
        // A single null item stands for the empty state.
        this.emptyList = com.google.android.play.core.appupdate.b.h0(null);
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 needs all three conditions: exactly one entry, that entry null, and the empty
        // state enabled; a list with one non-null item gets type 1.
        if (b().size() != 1 || b().get(i) != null || !this.showEmptyState) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(z1 holder, int i) {
        BindableViewHolder bindableViewHolder = (BindableViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindableViewHolder, "holder");
        // The type is recomputed from the position, so the choice of bindEmpty or bind always
        // matches getItemViewType.
        if (getItemViewType(i) == 0) {
            bindableViewHolder.bindEmpty();
        } else {
            bindableViewHolder.bind(b().get(i));
        }
    }

    @Override
    public final void h(List list) {
        // showEmptyState is set true in the constructor and is final, so a null or empty list is
        // always swapped for the single-null list.
        if (this.showEmptyState && (list == null || list.isEmpty())) {
            list = this.emptyList;
        }
        super.h(list);
    }

    @Override
    public final void i(List list, Runnable runnable) {
        if (this.showEmptyState && (list == null || list.isEmpty())) {
            list = this.emptyList;
        }
        super.i(list, runnable);
    }
}
