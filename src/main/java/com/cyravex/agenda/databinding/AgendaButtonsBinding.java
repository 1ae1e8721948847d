/*
 * Holds the three MaterialButtons of a ConstraintLayout-rooted layout for direct access, and
 * getRoot returns the root. References are stored as passed, so whoever resolves the views decides
 * which button is first, second and third.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class AgendaButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public AgendaButtonsBinding(
            ConstraintLayout rootView,
            MaterialButton firstButton,
            MaterialButton secondButton,
            MaterialButton thirdButton
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
