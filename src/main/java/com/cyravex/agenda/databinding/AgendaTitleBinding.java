/*
 * Pairs a ConstraintLayout root with a single AppCompatTextView. getRoot returns the root, and
 * both references are stored as given, with no lookups or checks.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AgendaTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView textView;
    public AgendaTitleBinding(
            ConstraintLayout rootView,
            AppCompatTextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
