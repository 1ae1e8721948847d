/*
 * Holds direct references to the views of a layout whose root is a ConstraintLayout: an action
 * MaterialButton and a FadingRecyclerView list. The constructor only stores its arguments, and
 * getRoot hands back the stored root.
 */
package com.cyravex.tracker.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cyravex.core_ui.components.FadingRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final FadingRecyclerView itemsList;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are assigned as given, with no null checks.
     */
    public ButtonListBinding(ConstraintLayout rootLayout, MaterialButton actionButton, FadingRecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
