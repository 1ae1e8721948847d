/*
 * Click handler that builds a dialog from a title, a message, the platform OK string and an action
 * for a game that is waiting. dialogType 0 gives the waiting-assessment dialog, and any other
 * value gives the waiting-prescription dialog. Each dialog is passed to q with the list fragment's
 * child fragment manager under its own tag.
 */
package com.cyravex.games.ui.list;

import android.view.View;

import androidx.fragment.app.Fragment;

import coil.request.v;

import com.cyravex.activity.ui.detail.DetailActionLambda;
import com.cyravex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingDialogClickListener implements View.OnClickListener {
	public final int dialogType;
	public final GamesListAdapter owner;

	public WaitingDialogClickListener(GamesListAdapter owner, int dialogType) {
		this.dialogType = dialogType;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (dialogType) {
			// Only 0 selects the assessment dialog; 1, 2 or any other int falls through to
			// default.
			case 0: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Fragment fragment = owner.host.fragment;
				v.a0(R.string.games_waiting_assessment_dialog_title,
						R.string.games_waiting_assessment_dialog_message, android.R.string.ok,
						DetailActionLambda.assessmentDialogAction)
						.q(fragment.getChildFragmentManager(), "gameWaitingAssessmentDialog");
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Fragment fragment = owner.host.fragment;
				v.a0(R.string.games_waiting_prescription_dialog_title,
						R.string.games_waiting_prescription_dialog_message, android.R.string.ok,
						DetailActionLambda.prescriptionDialogAction)
						.q(fragment.getChildFragmentManager(), "gameWaitingPrescriptionDialog");
				break;
			}
		}
	}
}
