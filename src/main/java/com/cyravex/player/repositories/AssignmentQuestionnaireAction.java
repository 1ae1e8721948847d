/*
 * RxJava Action run once a questionnaire's minimum display date has been saved locally; it only
 * writes a debug log naming the questionnaire id.
 */
package com.cyravex.player.repositories;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

import timber.log.Timber;

public final class AssignmentQuestionnaireAction implements Action {
    public final String assignmentQuestionnaireId;

    public AssignmentQuestionnaireAction(String assignmentQuestionnaireId, long minDate) {
        this.assignmentQuestionnaireId = assignmentQuestionnaireId;
    }

    @Override
    public final void run() {
        // A null id fails here, when the action runs, not when it is built.
        Intrinsics.checkNotNullParameter(assignmentQuestionnaireId, "$assignmentQuestionnaireId");
        Timber.d("Questionnaire(" + assignmentQuestionnaireId + ") min date to show successfully updated locally");
    }
}
