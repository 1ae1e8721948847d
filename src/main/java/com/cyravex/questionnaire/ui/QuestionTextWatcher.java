/*
 * Text watcher on a question's primary input. On every text change it re-evaluates the owning
 * question fragment's submit buttons and submit visibility. The buttons are updated according to
 * whether the field holds non-blank text. Submit is hidden only when the question is optional and
 * the field is blank.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cyravex.questionnaire.models.local.Question;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;

import kotlin.text.StringsKt;

// implements TextWatcher
public final class QuestionTextWatcher implements TextWatcher {

    public final QuestionnaireQuestionFragment fragment;
    public final QuestionnaireDetails details;
    public final EditText text;

    public QuestionTextWatcher(QuestionnaireQuestionFragment questionnaireQuestionFragment, QuestionnaireDetails questionnaireDetails, EditText viewQuestionPrimaryText) {
        this.fragment = questionnaireQuestionFragment;
        this.details = questionnaireDetails;
        this.text = viewQuestionPrimaryText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable currentText = this.text.getText();
        // Null text and whitespace-only text both count as empty, so "   " is passed as false.
        fragment.updateSubmitButtons(details, !(currentText == null || StringsKt.isBlank(currentText)));

        Question question = fragment.question;
        if (question == null) {
            // fragment.question must already be set when text changes. Otherwise this throws
            // UninitializedPropertyAccessException, so the watcher must be attached only after the
            // question is assigned.
            Intrinsics.throwUninitializedPropertyAccessException("question");
            throw null;
        }

        // A required question never hides submit, whatever the text. An optional question hides it
        // only while the field is blank.
        boolean shouldHide = false;
        if (question.getOptional()) {
            Editable text = this.text.getText();

            if (text == null || StringsKt.isBlank(text)) {
                shouldHide = true;
            }
        }

        fragment.updateSubmitVisibility(shouldHide);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
