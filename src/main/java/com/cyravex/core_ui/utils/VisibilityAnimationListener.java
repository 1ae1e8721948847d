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
        // The view is shown at the start for every action.
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Only HIDE changes the view at the end; any other action leaves it visible.
        if (this.visibility == VisibilityAction.HIDE) {
            // The hidden view also gives up its layout space.
            this.view.setVisibility(View.GONE);
        }
    }
}
