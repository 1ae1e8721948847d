/*
 * Binding for the compose_view layout. inflate creates the layout detached, adds it to parent only
 * when asked, then pairs the ConstraintLayout root with the ComposeView found by id; getRoot
 * returns that root.
 */
package com.cyravex.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;

public final class ComposeViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;

    public ComposeViewBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.rootLayout = constraintLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.compose_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires a ConstraintLayout root, while a missing compose_view id leaves
        // composeView null instead of throwing.
        return new ComposeViewBinding((ConstraintLayout) root, root.findViewById(R.id.compose_view));
    }
}
