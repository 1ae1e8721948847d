/*
 * Pairs a ConstraintLayout root with one label TextView for direct access. getRoot returns the
 * root, and both references are stored as passed, without checks.
 */
package com.cyravex.agenda.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AgendaLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelText;
    public AgendaLabelBinding(
            ConstraintLayout rootView,
            TextView labelText
    ) {
        this.rootView = rootView;
        this.labelText = labelText;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
