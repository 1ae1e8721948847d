/*
 * Holds a ConstraintLayout root and the MaterialButton inside it; getRoot returns the root for
 * attaching, while callers reach the button through actionButton.
 */
package com.cyravex.assessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View element that shows a button
 */
public final class ButtonCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Stores both references as passed; it does no view lookup or null check.
     */
    public ButtonCardBinding(@NonNull ConstraintLayout rootView,
                              @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
