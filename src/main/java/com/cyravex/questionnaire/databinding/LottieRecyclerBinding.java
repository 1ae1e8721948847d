/*
 * Collects the views of a layout that combines a Lottie animation, a RecyclerView and two Material
 * buttons inside a ConstraintLayout root, exposing them as final fields.
 */
package com.cyravex.questionnaire.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LottieRecyclerBinding implements ViewBinding {
    public final LottieAnimationView animation;
    public final MaterialButton button;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final MaterialButton secondaryButton;

    /**
     * Arguments are positional: root, button, recycler, animation, then secondaryButton; both
     * buttons share a type, so swapping them compiles but wires the wrong view.
     */
    public LottieRecyclerBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView, LottieAnimationView lottieAnimationView, MaterialButton materialButton2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.recycler = recyclerView;
        this.animation = lottieAnimationView;
        this.secondaryButton = materialButton2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
