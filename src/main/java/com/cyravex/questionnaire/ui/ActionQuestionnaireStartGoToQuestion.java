/*
 * Describes one navigation step to a question screen as a NavDirections object. The navigation
 * component reads the fixed action id from getActionId and the destination's argument from
 * getArguments, and both come from this instance's fields.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionQuestionnaireStartGoToQuestion implements NavDirections {

    public final String questionId;

    public final int actionId;

    public ActionQuestionnaireStartGoToQuestion(String questionId) {
        this.questionId = questionId;
        // The action id is fixed per class, so only questionId tells two instances apart.
        this.actionId = R.id.action_questionnaire_start_go_to_question;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key "questionId" must match the argument name the destination reads. A null
        // id is stored as null rather than left out.
        bundle.putString("questionId", this.questionId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final String toString() {
        return "ActionQuestionnaireStartGoToQuestion(questionId=" + this.questionId + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionQuestionnaireStartGoToQuestion)) {
            return false;
        }
        ActionQuestionnaireStartGoToQuestion actionQuestionnaireStartGoToQuestion = (ActionQuestionnaireStartGoToQuestion) other;
        // The comparison uses questionId alone because actionId is the same for every instance,
        // and this keeps equals consistent with hashCode.
        return Intrinsics.areEqual(this.questionId, actionQuestionnaireStartGoToQuestion.questionId);
    }

    public final int hashCode() {
        return this.questionId.hashCode();
    }
}
