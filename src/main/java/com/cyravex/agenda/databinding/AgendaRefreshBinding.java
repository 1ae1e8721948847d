/*
 * Holds a SwipeRefreshLayout and a FadingRecyclerView from a ConstraintLayout-rooted layout.
 * getRoot returns the ConstraintLayout, not the refresh layout. References are stored as passed.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.FadingRecyclerView;

public final class AgendaRefreshBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FadingRecyclerView fadingList;
    public final SwipeRefreshLayout refreshLayout;
    public AgendaRefreshBinding(
            ConstraintLayout rootView,
            FadingRecyclerView fadingList,
            SwipeRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.fadingList = fadingList;
        this.refreshLayout = refreshLayout;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
