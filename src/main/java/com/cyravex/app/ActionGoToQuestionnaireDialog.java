/*
 * Navigation action for R.id.action_go_to_questionnaire_dialog that passes one assignmentId string
 * to its destination under the key "assignmentId". The constructor runs the id through
 * SharedHelpers.checkParameterNotNull before storing it. Equality and hashing use only that id.
 */
package com.cyravex.app;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.NavDirections;

import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ActionGoToQuestionnaireDialog implements NavDirections {
  public final String assignmentId;
  public final int actionId;

  public ActionGoToQuestionnaireDialog(String assignmentId) {
    SharedHelpers.checkParameterNotNull(assignmentId, "assignmentId");
    this.assignmentId = assignmentId;
    this.actionId = R.id.action_go_to_questionnaire_dialog;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("assignmentId", this.assignmentId);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final String toString() {
    return z.K(new StringBuilder("ActionGoToQuestionnaireDialog(assignmentId="), this.assignmentId, ")");
  }

  @Override
  public final int hashCode() {
    return this.assignmentId.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionGoToQuestionnaireDialog)) {
      return false;
    } else {
      ActionGoToQuestionnaireDialog it = (ActionGoToQuestionnaireDialog)other;
      // actionId is left out of the comparison because the constructor sets it to the same
      // constant for every instance.
      if (!SharedHelpers.equalsNullSafe(this.assignmentId, it.assignmentId)) {
        return false;
      } else {
        return true;
      }
    }
  }
}
