/*
 * Binding for a constraint-layout root that contains one paging dot, built by one of two
 * factories. Each factory looks up a different dot id below the root and records which one it used
 * in variant. getRoot and getRootLayout both return the same root layout.
 */
package com.cyravex.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.app.R;

public final class PagingDotBinding implements ViewBinding {
    public final View pagingDot;
    public final ConstraintLayout rootView;
    // Layout this binding was created from: 0 for edit contact, 1 for questionnaire.
    public final int variant;

    public PagingDotBinding(ConstraintLayout rootView, View pagingDot, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.pagingDot = pagingDot;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        // Every variant, 0, 1 or any other, falls to default, so the result is always rootView.
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * Fails with a NullPointerException naming edit_contact_paging_dot when it is absent; the root
     * must be a ConstraintLayout, or the cast throws.
     */
    public static PagingDotBinding bindEditContact(View rootView) {
        int id = R.id.edit_contact_paging_dot;
        View pagingDot = ViewBindings.findChildViewById(rootView, id);
        if (pagingDot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new PagingDotBinding((ConstraintLayout) rootView, pagingDot, 0);
    }

    /**
     * Same steps as bindEditContact with the questionnaire dot id, and it records variant 1.
     */
    public static PagingDotBinding bindQuestionnaire(View rootView) {
        int id = R.id.questionnaire_paging_dot;
        View pagingDot = ViewBindings.findChildViewById(rootView, id);
        if (pagingDot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new PagingDotBinding((ConstraintLayout) rootView, pagingDot, 1);
    }
}
