/*
 * Holds the views of a ConstraintLayout row with a MaterialButton and a TextView, so callers reach
 * them without lookups. getRoot returns the ConstraintLayout, and the constructor stores each
 * reference as given, with no null checks.
 */
package com.cyravex.agenda.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class AgendaActionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView textView;
    public AgendaActionBinding(
            ConstraintLayout rootView,
            MaterialButton actionButton,
            TextView textView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.textView = textView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
