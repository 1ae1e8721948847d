package com.cyravex.questionnaire.ui;

import android.view.View;

// implements View.OnLayoutChangeListener
public final class LayoutVisibilityListener implements View.OnLayoutChangeListener {

    public final int mode;

    public LayoutVisibilityListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                // Hides the view while its top sits above the parent's top edge. INVISIBLE
                // keeps its layout space and VISIBLE restores it. Both modes act the same.
                view.setVisibility(view.getTop() < 0 ? View.INVISIBLE : View.VISIBLE);
                return;
            default:
                view.setVisibility(view.getTop() < 0 ? View.INVISIBLE : View.VISIBLE);
                return;
        }
    }

}
