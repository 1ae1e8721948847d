/*
 * Binds a list screen's views, storing each one as it is passed to the constructor: the root
 * ConstraintLayout, a FadingRecyclerView for the items and a SwipeRefreshLayout.
 */
package com.cyravex.games.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.FadingRecyclerView;

public final class GamesListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FadingRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public GamesListBinding(ConstraintLayout rootView2, FadingRecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
    }

    /**
     * getRoot exposes the ConstraintLayout, not the refresh layout or the list.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
