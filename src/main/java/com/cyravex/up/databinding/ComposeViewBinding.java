package com.cyravex.up.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the layout root and its ComposeView; getRoot returns the root, not the ComposeView.
 */
public final class ComposeViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;

    public ComposeViewBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.rootLayout = constraintLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
