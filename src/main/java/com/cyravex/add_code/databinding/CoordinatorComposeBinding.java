/*
 * Holds the views of a layout whose root is a CoordinatorLayout with a ComposeView inside it.
 * getRoot returns the CoordinatorLayout, and composeView is the host for Compose content. Both
 * references are stored as passed, without null checks.
 */
package com.cyravex.add_code.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorComposeBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ComposeView composeView;
    public CoordinatorComposeBinding(
            CoordinatorLayout rootView,
            ComposeView composeView
    ) {
        this.rootView = rootView;
        this.composeView = composeView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
