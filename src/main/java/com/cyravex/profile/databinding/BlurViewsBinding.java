package com.cyravex.profile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding for a layout whose root is a BlurView; getRoot returns rootView, not blurView.
 */
public final class BlurViewsBinding implements ViewBinding {
    public final BlurView rootView;
    public final BlurView blurView;

    public BlurViewsBinding(BlurView rootView, BlurView blurView) {
        this.rootView = rootView;
        this.blurView = blurView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
