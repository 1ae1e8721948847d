/*
 * One click listener class serves several unrelated actions, chosen by type and fed three untyped
 * arguments whose meaning depends on it. Types 0 and 1 finish the current question in
 * QuestionnaireQuestionFragment, with a rating or with typed text. Type 2 forwards to VideoFile.a
 * and any other type to DatePickerQuestionKt.b, each also given the clicked view.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyravex.core_ui.components.CustomRatingBarView;
import com.cyravex.questionnaire.models.local.Answer;
import com.cyravex.questionnaire.models.local.Question;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;

import io.intercom.android.sdk.blocks.VideoFile;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

public final class QuestionnaireClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick; the caller must pass arg1 to arg3 with the types that branch
   * casts them to, or a ClassCastException follows.
   */
  public final int type;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  public QuestionnaireClickListener(Object arg1, Object arg2, Object arg3, int type) {
    this.type = type;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public void onClick(View v) {
    Object arg3 = this.arg3;
    Object arg2 = this.arg2;
    Object arg1 = this.arg1;
    switch (type) {
      case 0:
        QuestionnaireQuestionFragment fragment = (QuestionnaireQuestionFragment) arg1;
        QuestionnaireDetails questionnaire = (QuestionnaireDetails) arg2;
        CustomRatingBarView button = (CustomRatingBarView) arg3;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(questionnaire, "$questionnaire");
        Intrinsics.checkNotNullParameter(button, "$this_with");
        // The rating is cast to int, so a value of 3.5 is submitted as 3.
        fragment.submitNumericAnswer(questionnaire, (int) button.getRating());
        return;
      case 1:
        QuestionnaireQuestionFragment fragment2 = (QuestionnaireQuestionFragment) arg1;
        QuestionnaireDetails questionnaire2 = (QuestionnaireDetails) arg2;
        EditText editText = (EditText) arg3;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        Intrinsics.checkNotNullParameter(questionnaire2, "$questionnaire");
        Intrinsics.checkNotNullParameter(editText, "$this_apply");

        // The answer text is the input passed through i.J1, then wrapped by b.h0 before it goes
        // into an Answer with the question's id.
        String trim = kotlin.text.i.J1(editText.getText().toString()).toString();
        QuestionnaireViewModel vm = fragment2.getViewModel();
        Question question = fragment2.question;
        // Throws if the fragment's question has not been set.
        if (question == null) {
          Intrinsics.throwUninitializedPropertyAccessException("question");
          throw null;
        }
        vm.addAnswer(new Answer(question.getId(), com.google.android.play.core.appupdate.b.h0(trim)));
        fragment2.navigateToNextQuestion(questionnaire2);
        return;
      case 2:
        VideoFile.a((ImageView) arg1, (WebView) arg2, (String) arg3, v);
        return;
      default:
        DatePickerQuestionKt.b((com.google.android.material.timepicker.k) arg1, (io.intercom.android.sdk.survey.ui.models.Answer) arg2, (kotlin.jvm.functions.c) arg3, v);
    }
  }
}
