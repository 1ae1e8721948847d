/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, which getRoot returns
 * unchanged to view-binding callers.
 */
package com.cyravex.questionnaire.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
