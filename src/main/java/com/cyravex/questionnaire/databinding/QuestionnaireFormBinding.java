/*
 * Inflates the questionnaire question layout and resolves its views into one object. inflate
 * creates the view tree and hands it to bind, which looks up thirteen required children by
 * resource id and builds the binding only when all are found, otherwise failing with the first
 * missing id. The result exposes the views as final fields, with getRoot returning the
 * ConstraintLayout root.
 */
package com.cyravex.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.core_ui.components.CustomRatingBarView;
import com.cyravex.core_ui.components.FadingRecyclerView;
import com.cyravex.questionnaire.R;

public final class QuestionnaireFormBinding implements ViewBinding {
    /**
     * Filled by bind from the view with id questionnaire_question_previous_button.
     */
    public final MaterialButton backButton;
    public final FadingRecyclerView answersList;
    public final ConstraintLayout contentLayout;
    /**
     * Filled by bind from the view with id questionnaire_question_close_button.
     */
    public final MaterialButton continueButton;
    /**
     * Filled by bind from the view with id questionnaire_question_choice_description.
     */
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
     * All fourteen arguments are positional and several share a type (five MaterialButtons, three
     * ConstraintLayouts, two TextViews), so a reordered call still compiles but binds the wrong
     * views; bind passes them in exactly this order.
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

    public static QuestionnaireFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the inflated root itself, not the
        // parent, is returned and can be handed to bind; attaching is done afterwards by hand.
        View root = inflater.inflate(R.layout.fragment_questionnaire_question, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent is fine with false, but with
            // true this call throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child view surfaces as bind's exception when
        // the view is already in the parent.
        return bind(root);
    }

    public static QuestionnaireFormBinding bind(View rootView) {
        // Set before each lookup, so when the labeled block is left early it still names the view
        // that was not found.
        int id;
        // Lookups run in a fixed order and break out on the first null result; reaching the end of
        // the block means every child was found.
        missingId: {
            id = R.id.questionnaire_question_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_bottom_grid_view;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_statement;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_choices_list_recycler_view;
            FadingRecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
            if (answersList == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_skip_button;
            MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_open_ended_textfield;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_rating_bar;
            CustomRatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_bottom_container;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_previous_button;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_choice_description;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.questionnaire_question_close_button;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The root is not looked up but cast, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            return new QuestionnaireFormBinding((ConstraintLayout) rootView, contentLayout, gridView, titleText,
                    answersList, nextButton, skipButton, inputLayout, submitButton, ratingBar, footerLayout,
                    backButton, counterText, continueButton);
        }
        // Reached only through a break; for example, if the grid view is absent, id still holds
        // questionnaire_question_bottom_grid_view and its full resource name goes into the
        // message. Later views are never checked, so only the first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
