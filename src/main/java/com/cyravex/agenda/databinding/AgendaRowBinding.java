/*
 * Holds a row's ConstraintLayout and its text view, tagged with a variant number for the layout it
 * was built from.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AgendaRowBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding it was created for.
    public final int variant;
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView textView;
    public AgendaRowBinding(
            ConstraintLayout layoutRoot,
            AppCompatTextView textView,
            int variant
    ) {
        this.variant = variant;
        this.layoutRoot = layoutRoot;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every variant value, known or not, returns
        // layoutRoot.
        switch (this.variant) {
            default:
                return layoutRoot;
        }
    }
}
