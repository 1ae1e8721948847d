package com.cyravex.player.repositories;

import com.cyravex.onboarding.ui.register.NullChecks;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion callback for a questionnaire min-date write. It only checks the id and logs.
 */
public final class AssignmentQuestionnaireAction implements Action {
    public final String assignmentQuestionnaireId;

    public AssignmentQuestionnaireAction(String assignmentQuestionnaireId, long minDate) {
        this.assignmentQuestionnaireId = assignmentQuestionnaireId;
    }

    @Override
    public final void run() {
        // A null id throws here, inside the completion callback, not at construction.
        NullChecks.checkParameterNotNull(assignmentQuestionnaireId, "$assignmentQuestionnaireId");
        com.google.firebase.components.d logger = timber.log.a.a;
        Object[] args = new Object[0];
        logger.getClass();
        com.google.firebase.components.d.d(args);
    }
}
