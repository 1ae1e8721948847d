/*
 * Groups the views of a layout whose ConstraintLayout root holds a ComposeView, so callers reach
 * both through final fields; getRoot returns the ConstraintLayout passed to the constructor.
 */
package com.cyravex.account.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintComposeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootLayout;

    public ConstraintComposeBinding(ConstraintLayout rootLayout, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
