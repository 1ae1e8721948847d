/*
 * Keeps a ConstraintLayout root with a cancel and a confirm MaterialButton so callers reach each
 * view through a field instead of a lookup; getRoot returns the root.
 */
package com.cyravex.tracker.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ConfirmCancelBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final ConstraintLayout rootLayout;

    /**
     * Cancel comes before confirm, and both are MaterialButton, so swapped arguments still
     * compile.
     */
    public ConfirmCancelBinding(ConstraintLayout rootLayout, MaterialButton cancelButton, MaterialButton confirmButton) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
