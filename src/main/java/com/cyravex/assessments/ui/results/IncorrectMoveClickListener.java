/*
 * One click listener serves two views of a SitToStandResultFragment, with the path chosen by mode.
 * Both paths show the same confirm-only dialog about an incorrect move in the fragment's child
 * fragment manager, under the tag "incorrectMoveDialog". Looking up that tag before showing means
 * repeated taps do not stack a second copy while one is still registered.
 */
package com.cyravex.assessments.ui.results;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;


import com.cyravex.core_ui.components.MainDialogFragment;
import com.cyravex.app.R;

public final class IncorrectMoveClickListener implements View.OnClickListener {
    /**
     * A mode of 0 runs the first handler and any other value runs the second, and the two
     * currently behave identically.
     */
    public final int mode;
    public final SitToStandResultFragment fragment;

    public IncorrectMoveClickListener(SitToStandResultFragment sitToStandResultFragment, int mode) {
        this.mode = mode;
        this.fragment = sitToStandResultFragment;
    }

    private static final void onCreateView$lambda$2(SitToStandResultFragment sitToStandResultFragment, View view) {
        Intrinsics.checkNotNullParameter(sitToStandResultFragment, "this$0");
        // The lookup uses the same child fragment manager and tag that show() uses below, so it
        // finds a dialog this fragment already opened.
        Fragment existingDialog = sitToStandResultFragment.getChildFragmentManager().findFragmentByTag("incorrectMoveDialog");
        if (existingDialog == null) {
            // Title, body and button text all come from string resources, and the confirm callback
            // does nothing beyond returning Unit.
            MainDialogFragment.Companion.popupJustConfirm(R.string.companion_sittostand_results_incorrectmove_dialog_title, R.string.companion_sittostand_results_incorrectmove_dialog_body, R.string.companion_sittostand_results_incorrectmove_dialog_button, () -> kotlin.Unit.INSTANCE).show(sitToStandResultFragment.getChildFragmentManager(), "incorrectMoveDialog");
        }
    }

    private static final void onCreateView$lambda$3(SitToStandResultFragment sitToStandResultFragment, View view) {
        Intrinsics.checkNotNullParameter(sitToStandResultFragment, "this$0");
        // This repeats the tag check of the other handler, so both views share one dialog slot.
        Fragment existingDialog = sitToStandResultFragment.getChildFragmentManager().findFragmentByTag("incorrectMoveDialog");
        if (existingDialog == null) {
            MainDialogFragment.Companion.popupJustConfirm(R.string.companion_sittostand_results_incorrectmove_dialog_title, R.string.companion_sittostand_results_incorrectmove_dialog_body, R.string.companion_sittostand_results_incorrectmove_dialog_button, () -> kotlin.Unit.INSTANCE).show(sitToStandResultFragment.getChildFragmentManager(), "incorrectMoveDialog");
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                onCreateView$lambda$2(this.fragment, view);
                return;
            default:
                onCreateView$lambda$3(this.fragment, view);
                return;
        }
    }
}
