/*
 * Holds the home screen's root ConstraintLayout and the ComposeView inside it, and returns the
 * root from getRoot as the ViewBinding contract requires.
 */
package com.cyravex.home.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootView;

    public HomeBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
