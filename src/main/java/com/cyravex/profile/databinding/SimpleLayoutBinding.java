/*
 * Wraps a constraint-layout root that has no bound child views; it has no factory methods, so it
 * is built only through the constructor.
 */
package com.cyravex.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SimpleLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
