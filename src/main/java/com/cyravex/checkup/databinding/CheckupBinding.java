/*
 * Holds the checkup screen's views: a root ConstraintLayout, a RecyclerView and a
 * SwipeRefreshLayout, all set once in the constructor. getRoot returns the root, so a host needs
 * only this object to attach the screen and then reach its list and refresh control.
 */
package com.cyravex.checkup.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckupBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public CheckupBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
