/*
 * View binding for a constraint-layout screen that hosts one Compose view. inflate inflates the
 * layout, adds it to the parent only on request, and passes the root to bind, which finds the
 * Compose view by id below the root and fails when it is absent.
 */
package com.cyravex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;

public final class ComposeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootView;

    public ComposeBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeBinding bind(View rootView) {
        int id = R.id.compose_view;
        // The search starts below rootView, so the root alone does not satisfy it.
        ComposeView composeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            // The message carries the resource name of compose_view, so a layout without it fails
            // at bind time with that name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ComposeBinding((ConstraintLayout) rootView, composeView);
    }
}
