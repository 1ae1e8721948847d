/*
 * Click handler for leaving the question screen: type 0 always submits the response and closes the
 * parent dialog. Other types do the same only when the fragment's hasPendingInput is set, and
 * otherwise navigate up.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class QuestionnaireNavigationClickListener implements View.OnClickListener {

  public final int type;
  public final QuestionnaireQuestionFragment fragment;

  public QuestionnaireNavigationClickListener(QuestionnaireQuestionFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().submitResponse();
        fragment.dismissParentDialog();
        return;
      default: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Without pending input nothing is submitted; the user just goes back.
        if (fragment.hasPendingInput) {
          fragment.getViewModel().submitResponse();
          fragment.dismissParentDialog();
        } else {
          fragment.navigateUp();
        }
        break;
      }
    }
  }
}
