/*
 * Bundles the supervised result views into typed fields. For each test there is a container plus
 * the text views holding that test's values. The page looks up every view itself and calls the
 * public constructor, because the class has no inflate or bind.
 */
package com.cyravex.assessments.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.BottomFadingScrollView;

/**
 * Holds the kept views of fragment_assessment_supervised_assessment_result: one container and its values per test, and the completed date. The result page looks the views up itself and passes them in this order.
 */
public final class SupervisedAssessmentResultBinding implements ViewBinding {
    /**
     * Kept with its concrete type because getRoot returns it only as a View.
     */
    @NonNull
    public final BottomFadingScrollView root;
    /**
     * Each container is held apart from its value views, so a whole test block can be handled
     * through one view while its values are set one by one.
     */
    @NonNull
    public final ConstraintLayout armBendingContainer;
    @NonNull
    public final TextView armBendingRepetitionsValue;
    @NonNull
    public final TextView armBendingWeightValue;
    @NonNull
    public final ConstraintLayout balanceContainer;
    /**
     * Balance has a left and a right value and arm bending has repetitions and weight; flexibility
     * and the step test each have a single value.
     */
    @NonNull
    public final TextView balanceLeftValue;
    @NonNull
    public final TextView balanceRightValue;
    @NonNull
    public final TextView completedDateLabel;
    @NonNull
    public final ConstraintLayout flexibilityContainer;
    @NonNull
    public final TextView flexibilityValue;
    @NonNull
    public final ConstraintLayout stepTestContainer;
    @NonNull
    public final TextView stepTestValue;

    /**
     * Stores each reference as passed, with no null check. Many arguments share the TextView type,
     * so a swapped pair still compiles and leaves a field pointing at the wrong view.
     */
    public SupervisedAssessmentResultBinding(@NonNull BottomFadingScrollView root,
            @NonNull ConstraintLayout armBendingContainer,
            @NonNull TextView armBendingRepetitionsValue,
            @NonNull TextView armBendingWeightValue,
            @NonNull ConstraintLayout balanceContainer,
            @NonNull TextView balanceLeftValue,
            @NonNull TextView balanceRightValue,
            @NonNull TextView completedDateLabel,
            @NonNull ConstraintLayout flexibilityContainer,
            @NonNull TextView flexibilityValue,
            @NonNull ConstraintLayout stepTestContainer,
            @NonNull TextView stepTestValue) {
        this.root = root;
        this.armBendingContainer = armBendingContainer;
        this.armBendingRepetitionsValue = armBendingRepetitionsValue;
        this.armBendingWeightValue = armBendingWeightValue;
        this.balanceContainer = balanceContainer;
        this.balanceLeftValue = balanceLeftValue;
        this.balanceRightValue = balanceRightValue;
        this.completedDateLabel = completedDateLabel;
        this.flexibilityContainer = flexibilityContainer;
        this.flexibilityValue = flexibilityValue;
        this.stepTestContainer = stepTestContainer;
        this.stepTestValue = stepTestValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
