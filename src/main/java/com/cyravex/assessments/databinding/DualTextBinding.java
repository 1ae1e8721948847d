/*
 * Keeps a ConstraintLayout root with two AppCompatTextView children, primaryText and
 * secondaryText, so callers can set both texts without finding views; getRoot hands back the root.
 */
package com.cyravex.assessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View element that contains two text areas
 */
public final class DualTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Stores the three references as given, in the order root, primary text, then secondary text.
     */
    public DualTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView primaryText,
                            @NonNull AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
