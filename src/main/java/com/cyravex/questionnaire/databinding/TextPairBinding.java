/*
 * Binds a layout with a title, a subtitle and two Material buttons under a ConstraintLayout root,
 * exposed as final fields.
 */
package com.cyravex.questionnaire.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TextPairBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout root;
    public final MaterialButton secondButton;

    /**
     * The root is the third argument, after the two TextViews (title, then subtitle), followed by
     * the first and second buttons; same-typed arguments can be swapped without a compile error.
     */
    public TextPairBinding(TextView textView, TextView textView2, ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.root = constraintLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
