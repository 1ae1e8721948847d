/*
 * Click listener that serves two consent-screen behaviours, chosen by the integer mode passed at
 * construction. Mode 0 posts a response under "questionnaireConsentNoConnectionDialog" with a
 * DispatchingLambda bound to the fragment. Any other mode tells the fragment's view model that
 * close was clicked and then dismisses the parent dialog.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.cyravex.companion.ui.ipaq.DispatchingLambda;

// implements View.OnClickListener
public final class ConsentFragmentClickListener implements View.OnClickListener {

    public final int mode;
    public final QuestionnaireConsentFragment fragment;

    public ConsentFragmentClickListener(QuestionnaireConsentFragment questionnaireConsentFragment, int i) {
        this.mode = i;
        this.fragment = questionnaireConsentFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        QuestionnaireConsentFragment fragment = this.fragment;

        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.postResponse(
                    "questionnaireConsentNoConnectionDialog",
                    new DispatchingLambda(14, fragment)
                );
                return;
            // Every mode other than 0 reaches this branch, so an unexpected value behaves as
            // close.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.getViewModel().onCloseClicked();

                // Runs after the view model is told, so the close click is reported before the
                // dialog goes away.
                fragment.dismissParentDialog();
                return;
        }
    }

}
