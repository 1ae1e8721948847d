/*
 * Wraps a ConstraintLayout root and its single AppCompatTextView, cardText, for direct access;
 * getRoot returns the root for attaching.
 */
package com.cyravex.assessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View element with text only
 */
public final class TextCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cardText;

    /**
     * Keeps both references exactly as passed; callers must locate the views themselves before
     * constructing this binding.
     */
    public TextCardBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatTextView cardText) {
        this.rootView = rootView;
        this.cardText = cardText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
