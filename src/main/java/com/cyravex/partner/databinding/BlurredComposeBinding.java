package com.cyravex.partner.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

/**
 * View binding for a layout whose root is the outer BlurView; getRoot returns blurRoot, never
 * blurOverlay.
 */
public final class BlurredComposeBinding implements ViewBinding {
    public final BlurView blurOverlay;
    public final BlurView blurRoot;
    public final ComposeView composeView;

    public BlurredComposeBinding(BlurView blurRoot, BlurView blurOverlay, ComposeView composeView) {
        this.blurRoot = blurRoot;
        this.blurOverlay = blurOverlay;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.blurRoot;
    }
}
