/*
 * Holds two BlurView references for an inflated layout; the first constructor argument becomes
 * root, which getRoot returns, and the second becomes blurView.
 */
package com.cyravex.questionnaire.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

public final class BlurViewBinding implements ViewBinding {
    public final BlurView blurView;
    public final BlurView root;

    public BlurViewBinding(BlurView blurView, BlurView blurView2) {
        this.root = blurView;
        this.blurView = blurView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
