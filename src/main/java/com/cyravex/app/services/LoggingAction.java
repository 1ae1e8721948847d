/*
 * RxJava Action that calls d.d with an empty argument array when it runs. The kind set at
 * construction selects the branch. Any kind other than 0 first passes assignmentQuestionnaireId to
 * SharedHelpers.checkParameterNotNull.
 */
package com.cyravex.app.services;

import com.google.firebase.components.d;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action that writes a debug log entry.
 */
public final class LoggingAction implements Action {
	public final int kind;
	public final String assignmentQuestionnaireId;

	public LoggingAction(String assignmentQuestionnaireId, int kind) {
		this.kind = kind;
		this.assignmentQuestionnaireId = assignmentQuestionnaireId;
	}

	@Override
	public final void run() {
		// Only kind 0 skips the id check. Every other value, negative ones included, takes the
		// default branch.
		switch (this.kind) {
		case 0:
			{
				int defaultFlags = MyFirebaseMessagingService.defaultFlags;
				d logger = timber.log.a.a;
				Object[] args = new Object[0];
				logger.getClass();
				d.d(args);
				return;
			}
		default:
			{
				SharedHelpers.checkParameterNotNull(this.assignmentQuestionnaireId, "$assignmentQuestionnaireId");
				d logger = timber.log.a.a;
				Object[] args = new Object[0];
				logger.getClass();
				d.d(args);
				return;
			}
		}
	}
}
