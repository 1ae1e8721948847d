/*
 * Binds a ConstraintLayout root to a primary and a secondary MaterialButton, exposed as final
 * fields; getRoot returns the root passed to the constructor.
 */
package com.cyravex.tracker.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton secondaryButton;

    /**
     * Both buttons share a type, so swapping the two button arguments compiles silently.
     */
    public DualButtonBinding(ConstraintLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
