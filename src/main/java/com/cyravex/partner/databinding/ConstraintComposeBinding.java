/*
 * Pairs a ConstraintLayout root with the ComposeView it contains, so a fragment can set Compose
 * content and return the root as its view.
 */
package com.cyravex.partner.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintComposeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootLayout;

    /**
     * Both views are stored as given, with no lookup and no null checks.
     */
    public ConstraintComposeBinding(ConstraintLayout rootLayout, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
