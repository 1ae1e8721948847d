/*
 * Groups the views of a layout with a title, body text and three Material buttons under one
 * ConstraintLayout root, so callers read them as fields instead of looking each one up.
 */
package com.cyravex.questionnaire.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonsTextBinding implements ViewBinding {
    public final TextView bodyText;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final MaterialButton thirdButton;

    /**
     * Arguments are positional and differ from the field order: root, first, second, title, third
     * button, then body text; swapping two of the same type still compiles but wires the wrong
     * view.
     */
    public ButtonsTextBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, MaterialButton materialButton3, TextView textView2) {
        this.root = constraintLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.titleText = textView;
        this.thirdButton = materialButton3;
        this.bodyText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
