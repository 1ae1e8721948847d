package com.cyravex.profile.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hosts a ComposeView inside a ConstraintLayout; getRoot returns the layout, and Compose content
 * is reached through composeView.
 */
public final class ComposeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootView;

    public ComposeBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
