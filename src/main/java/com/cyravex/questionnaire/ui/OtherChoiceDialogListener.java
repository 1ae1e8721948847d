/*
 * Handles a click in the dialog that collects text for the other choice. Text that i.g1 flags
 * sends control back to the fragment's selectOtherChoice. Any other text replaces the entry at
 * index b.Z with a Choice carrying the fake id and that text, and records it in the fragment's
 * selectedValues. The list then goes back to the adapter, and the question is either submitted at
 * once when it is single choice or has its submit state refreshed when it is multiple choice.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.widget.EditText;

import com.cyravex.questionnaire.databinding.LinearOrPlayerBinding;
import com.cyravex.questionnaire.models.local.Choice;
import com.cyravex.questionnaire.models.local.Question;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;

import java.util.LinkedHashMap;
import java.util.List;

public final class OtherChoiceDialogListener implements DialogInterface.OnClickListener {

  public final EditText input;
  public final QuestionnaireQuestionFragment fragment;
  public final QuestionnaireDetails details;
  public final LinearOrPlayerBinding binding;

  public OtherChoiceDialogListener(
    EditText input,
    QuestionnaireQuestionFragment fragment,
    QuestionnaireDetails details,
    LinearOrPlayerBinding binding) {
    this.input = input;
    this.fragment = fragment;
    this.details = details;
    this.binding = binding;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(input, "$userInput");
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(details, "$questionnaire");
    Intrinsics.checkNotNullParameter(binding, "$bindingAlertDialog");

    // optionText is the input passed through i.J1; this same value is stored both in the Choice
    // and in selectedValues.
    String optionText = kotlin.text.i.J1(input.getText().toString()).toString();
    boolean isBlanked = kotlin.text.i.g1(optionText);
    if (isBlanked) {
      // This is the same call that ConfirmDialogListener makes.
      fragment.selectOtherChoice(details, binding);
    } else {
      fragment.hideKeyboard(binding);
      androidx.media3.ui.v choicesAdapter = fragment.choicesAdapter;
      if (choicesAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("choicesAdapter");
        throw null;
      }

      List<Choice> list = choicesAdapter.b();
      Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");

      // The list from q.A1 is the one that is edited and pushed back; its entry at the index from
      // b.Z is overwritten with the other choice.
      List<Choice> choices = kotlin.collections.q.A1(list);
      int position = com.google.android.play.core.appupdate.b.Z(choices);
      choices.set(position, new Choice("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID", optionText, true));

      Question question = fragment.question;
      if (question == null) {
        Intrinsics.throwUninitializedPropertyAccessException("question");
        throw null;
      }

      LinkedHashMap<String, String> selectedValues = fragment.selectedValues;

      // Multiple choice keeps earlier picks and puts the text under the fake id; a later entry
      // overwrites that key, so at most one other value is held.
      if (question.getWithMultipleChoice()) {
        selectedValues.put("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID", optionText);
      } else {
        // Single choice unselects every regular choice and leaves only the other entry in
        // selectedValues.
        for (Choice choice : choices) {
          if (!Intrinsics.areEqual(choice.getId(), "QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID")) {
            choice.setSelected(false);
          }
        }
        selectedValues.clear();
        selectedValues.put("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID", optionText);
      }

      androidx.media3.ui.v adapter = fragment.choicesAdapter;
      boolean emptySelectedValues = false;

      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("choicesAdapter");
        throw null;
      }
      adapter.h(null);
      adapter.h(choices);

      // Both branches above have just added the fake id, so true is passed here.
      fragment.updateSubmitButtons(details, !selectedValues.isEmpty());

      Question question2 = fragment.question;
      if (question2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("question");
        throw null;
      }

      boolean isMultiChoice = question2.getWithMultipleChoice();
      // A single-choice question is submitted right away and the method returns; only multiple
      // choice goes on to updateSubmitVisibility.
      if (!isMultiChoice) {
        fragment.submitChoices(details);
        return;
      }

      Question question3 = fragment.question;
      if (question3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("question");
        throw null;
      }

      // emptySelectedValues is true only for an optional question with nothing selected.
      if (question3.getOptional() && selectedValues.isEmpty()) {
        emptySelectedValues = true;
      }
      fragment.updateSubmitVisibility(emptySelectedValues);
    }
  }
}
