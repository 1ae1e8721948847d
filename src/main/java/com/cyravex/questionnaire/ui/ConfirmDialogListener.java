/*
 * Dialog button handler that hands the questionnaire and the dialog's binding back to the
 * fragment's selectOtherChoice; the dialog and button index given to onClick are ignored, so every
 * button it is set on behaves the same.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.cyravex.questionnaire.databinding.LinearOrPlayerBinding;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

  public final QuestionnaireQuestionFragment fragment;
  public final QuestionnaireDetails details;
  public final LinearOrPlayerBinding binding;

  public ConfirmDialogListener(
    QuestionnaireQuestionFragment fragment,
    QuestionnaireDetails details,
    LinearOrPlayerBinding binding) {
    this.fragment = fragment;
    this.details = details;
    this.binding = binding;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Each captured value is checked and throws if null before the fragment is called.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(details, "$questionnaire");
    Intrinsics.checkNotNullParameter(binding, "$bindingAlertDialog");

    fragment.selectOtherChoice(details, binding);
  }
}
