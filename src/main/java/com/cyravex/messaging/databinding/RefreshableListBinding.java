/*
 * Holds fixed, non-null references to a layout's root ConstraintLayout, a SwipeRefreshLayout and a
 * FadingRecyclerView, so callers can drive pull-to-refresh and fill the list without id lookups.
 * getRoot returns the ConstraintLayout.
 */
package com.cyravex.messaging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.FadingRecyclerView;

public final class RefreshableListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FadingRecyclerView listView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are stored as given, with no checks for null.
     */
    public RefreshableListBinding(@NonNull ConstraintLayout rootView, @NonNull FadingRecyclerView listView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
