/*
 * Holds a constraint-layout root and one Material button; it has no inflate or bind, so callers
 * supply both views to the constructor, and getRoot returns the layout.
 */
package com.cyravex.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout rootView;

    public ButtonBinding(ConstraintLayout rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
