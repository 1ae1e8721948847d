/*
 * Click handler for the question screen's buttons, chosen by type: types 0 and 1 both submit the
 * selected choices through the fragment. Any other type skips the question by clearing
 * selectedValues, resetting the rating bar of a rating question, recording an Answer with an empty
 * list and moving on to the next question.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.cyravex.core_ui.components.CustomRatingBarView;
import com.cyravex.questionnaire.databinding.QuestionnaireFormBinding;
import com.cyravex.questionnaire.models.local.Answer;
import com.cyravex.questionnaire.models.local.Question;
import com.cyravex.questionnaire.models.local.QuestionType;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;

public final class QuestionnaireDetailsClickListener implements View.OnClickListener {

  public final int type;
  public final QuestionnaireQuestionFragment fragment;
  public final QuestionnaireDetails details;

  public QuestionnaireDetailsClickListener(QuestionnaireQuestionFragment fragment, QuestionnaireDetails details, int type) {
    this.type = type;
    this.fragment = fragment;
    this.details = details;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(details, "$questionnaire");
        fragment.submitChoices(details);
        return;
      }
      // This does the same as type 0; here break and return end the switch alike.
      case 1: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(details, "$questionnaire");
        fragment.submitChoices(details);
        break;
      }
      default: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.selectedValues.clear();
        Question question = fragment.question;
        if (question == null) {
          Intrinsics.throwUninitializedPropertyAccessException("question");
          throw null;
        }
        // Only a rating question touches the rating bar, and the fragment's binding must then be
        // non-null or checkNotNull throws.
        if (question.getType() == QuestionType.RATING) {
          QuestionnaireFormBinding questionnaireFormBinding = fragment.getBinding();
          Intrinsics.checkNotNull(questionnaireFormBinding);
          CustomRatingBarView customRatingBarView = questionnaireFormBinding.ratingBar;
          float rating = 0.0F;
          customRatingBarView.setRating(rating);
        }
        QuestionnaireViewModel vm = fragment.getViewModel();
        Question question2 = fragment.question;
        if (question2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("question");
          throw null;
        }
        java.util.List<String> emptyList = kotlin.collections.CollectionsKt.emptyList();
        // The skip is recorded as an Answer holding the question's id and an empty list.
        vm.addAnswer(new Answer(question2.getId(), emptyList));
        // In this branch details is null-checked only here, just before navigation needs it.
        Intrinsics.checkNotNull(details);
        fragment.navigateToNextQuestion(details);
        break;
      }
    }
  }
}
