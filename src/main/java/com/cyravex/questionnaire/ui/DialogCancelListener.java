/*
 * Dialog button handler that has the fragment hide the keyboard using the dialog's binding and
 * then cancels the dialog; which button was pressed is ignored.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.cyravex.questionnaire.databinding.LinearOrPlayerBinding;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

  public final QuestionnaireQuestionFragment fragment;
  public final LinearOrPlayerBinding binding;

  public DialogCancelListener(LinearOrPlayerBinding binding, QuestionnaireQuestionFragment fragment) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(binding, "$bindingAlertDialog");
    fragment.hideKeyboard(binding);
    // cancel() runs any cancel listener set on the dialog and then dismisses it.
    dialog.cancel();
  }
}
