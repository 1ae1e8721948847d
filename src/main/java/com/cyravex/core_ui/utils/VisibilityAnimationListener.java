package com.cyravex.core_ui.utils;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final VisibilityAction visibility;
    public final View view;

    public VisibilityAnimationListener(VisibilityAction visibilityAction, View view) {
        this.visibility = visibilityAction;
        this.view = view;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // 0 is View.VISIBLE. The view is shown at the start for every action.
        this.view.setVisibility(0);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Only HIDE changes the view at the end; any other action leaves it visible.
        if (this.visibility == VisibilityAction.HIDE) {
            // 8 is View.GONE, so the hidden view also gives up its layout space.
            this.view.setVisibility(8);
        }
    }
}
