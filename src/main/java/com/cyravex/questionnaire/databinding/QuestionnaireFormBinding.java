package com.cyravex.questionnaire.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.core_ui.components.CustomRatingBarView;
import com.cyravex.core_ui.components.FadingRecyclerView;

public final class QuestionnaireFormBinding implements ViewBinding {
    public final MaterialButton backButton;
    public final FadingRecyclerView answersList;
    public final ConstraintLayout contentLayout;
    public final MaterialButton continueButton;
    public final TextView counterText;
    public final ConstraintLayout footerLayout;
    public final GridView gridView;
    public final TextInputLayout inputLayout;
    public final MaterialButton nextButton;
    public final CustomRatingBarView ratingBar;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final MaterialButton skipButton;
    public final MaterialButton submitButton;

    /**
     * Fourteen positional arguments, several of the same type. The ConstraintLayouts map in order
     * to root, contentLayout, footerLayout. The TextViews map to titleText, then counterText. The
     * MaterialButtons map to next, skip, submit, back, continue. A reordered call still compiles
     * but binds the wrong views.
     */
    public QuestionnaireFormBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, GridView gridView, TextView textView, FadingRecyclerView fadingRecyclerView, MaterialButton materialButton, MaterialButton materialButton2, TextInputLayout textInputLayout, MaterialButton materialButton3, CustomRatingBarView customRatingBarView, ConstraintLayout constraintLayout3, MaterialButton materialButton4, TextView textView2, MaterialButton materialButton5) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.gridView = gridView;
        this.titleText = textView;
        this.answersList = fadingRecyclerView;
        this.nextButton = materialButton;
        this.skipButton = materialButton2;
        this.inputLayout = textInputLayout;
        this.submitButton = materialButton3;
        this.ratingBar = customRatingBarView;
        this.footerLayout = constraintLayout3;
        this.backButton = materialButton4;
        this.counterText = textView2;
        this.continueButton = materialButton5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
