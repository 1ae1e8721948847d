/*
 * Holds a ConstraintLayout root and one AppCompatTextView, exposed as text; getRoot returns the
 * root for attaching.
 */
package com.cyravex.assessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View element that contains a single text field
 */
public final class SingleTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Stores both references without lookup; this type offers no inflate or bind helper, so views
     * come ready from the caller.
     */
    public SingleTextBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
