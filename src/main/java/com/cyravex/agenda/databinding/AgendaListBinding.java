/*
 * Holds a list screen's RecyclerView and MaterialButton under a ConstraintLayout root, and getRoot
 * returns that root. The binding only stores references; this code sets no adapter or layout
 * manager on the RecyclerView.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class AgendaListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public AgendaListBinding(
            ConstraintLayout rootView,
            MaterialButton actionButton,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
