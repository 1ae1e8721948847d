/*
 * One binding class serves three layouts. bindResults and bindStep look up children of an existing
 * root view, while the four-argument constructor takes its views directly. Each path records a
 * variant, which getRoot uses to decide how to cast the shared root field. The generic firstView,
 * secondView and thirdView fields hold different widgets depending on the variant.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;

public final class ResultsStepBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding was bound
    public final int variant;
    public final ViewGroup rootLayout;
    public final TextView thirdView;
    public final View firstView;
    public final View secondView;

    /**
     * Used by bindResults with variant 0 and by bindStep with variant 1. The variant argument is
     * stored as passed.
     */
    public ResultsStepBinding(ConstraintLayout rootView, View firstView, Button secondView, TextView thirdView, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Requires back_button, quit_button and results_title under rootView, and stores them as
     * firstView, secondView and thirdView in that order. id tracks the current lookup, so the
     * exception names the first child that was missing.
     */
    public static ResultsStepBinding bindResults(View rootView) {
        int id = R.id.back_button;
        ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.back_button);
        if (backButton != null) {
            id = R.id.quit_button;
            Button quitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quit_button);
            if (quitButton != null) {
                id = R.id.results_title;
                TextView resultsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.results_title);
                if (resultsTitle != null) {
                    return new ResultsStepBinding((ConstraintLayout) rootView, backButton, quitButton, resultsTitle, 0);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the grid view as firstView, step_next_button as secondView and step_previous_button
     * as thirdView. Both MaterialButton values fit these fields because MaterialButton extends
     * Button, which is a TextView.
     */
    public static ResultsStepBinding bindStep(View rootView) {
        int id = R.id.step_bottom_grid_view;
        GridView bottomGridView = (GridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.step_bottom_grid_view);
        if (bottomGridView != null) {
            id = R.id.step_next_button;
            MaterialButton nextButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.step_next_button);
            if (nextButton != null) {
                id = R.id.step_previous_button;
                MaterialButton previousButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.step_previous_button);
                if (previousButton != null) {
                    return new ResultsStepBinding((ConstraintLayout) rootView, bottomGridView, nextButton, previousButton, 1);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Valid only for variants 0 and 1. With variant 2 the root is a LinearLayout, and this cast
     * throws ClassCastException.
     */
    public final ConstraintLayout getConstraintLayout() {
        return (ConstraintLayout) this.rootLayout;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getConstraintLayout();
            case 1:
                return getConstraintLayout();
            default:
                // Variant 2, and any other value, reaches this branch, which assumes the root is a
                // LinearLayout.
                return (LinearLayout) this.rootLayout;
        }
    }

    /**
     * Sets variant 2 without any lookup. progressBar goes to thirdView, leftSwitch to firstView
     * and sliderTitleLayout to secondView.
     */
    public ResultsStepBinding(LinearLayout doneLabel, TextView progressBar, SwitchCompat leftSwitch, LinearLayout sliderTitleLayout) {
        this.variant = 2;
        this.rootLayout = doneLabel;
        this.thirdView = progressBar;
        this.firstView = leftSwitch;
        this.secondView = sliderTitleLayout;
    }
}
