/*
 * Click listener for the outro buttons: both switch branches call dismissParentDialog on the
 * fragment, so a click closes the parent dialog whatever index was given.
 */
package com.cyravex.questionnaire.ui;

import android.view.View;

public final class OutroClickListener implements View.OnClickListener {
    public final int index;
    public final QuestionnaireOutroFragment fragment;

    public OutroClickListener(QuestionnaireOutroFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.dismissParentDialog();

                break;
            default:
                fragment.dismissParentDialog();
        }
    }
}
