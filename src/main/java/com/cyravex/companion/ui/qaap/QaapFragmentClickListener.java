/*
 * Click listener shared by the questionnaire buttons, where the action code picks the behaviour.
 * Code 0 exits, 1 steps back one question, 2 answers true, and any other code answers false.
 */
package com.cyravex.companion.ui.qaap;

import android.view.View;

public final class QaapFragmentClickListener implements View.OnClickListener {
    public final QaapFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        QaapFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.exitQuestionnaire();
                return;
            case 1: {
                // Go back one question, or leave when already on the first one
                int index = fragment.currentQuestion;
                // With currentQuestion at 3 it becomes 2 and that question is shown again; at 1 or
                // lower the questionnaire exits rather than going further back.
                if (index > 1) {
                    index--;
                    fragment.currentQuestion = index;
                    fragment.showQuestion();
                } else {
                    fragment.exitQuestionnaire();
                }
                return;
            }
            case 2:
                fragment.answerQuestion(true);
                return;
            // Covers code 3 and any other value not matched above.
            default:
                fragment.answerQuestion(false);
                return;
        }
    }

    public QaapFragmentClickListener(QaapFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
