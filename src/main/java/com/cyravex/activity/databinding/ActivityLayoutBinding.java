/*
 * Holds a ConstraintLayout and a ComposeView for the activity layout. getRoot returns the
 * ConstraintLayout, so the ComposeView is reached only through its own field.
 */
package com.cyravex.activity.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLayoutBinding implements ViewBinding {
    public final ConstraintLayout constraintRoot;
    public final ComposeView composeView;

    public ActivityLayoutBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.constraintRoot = constraintLayout;
        this.composeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.constraintRoot;
    }
}
