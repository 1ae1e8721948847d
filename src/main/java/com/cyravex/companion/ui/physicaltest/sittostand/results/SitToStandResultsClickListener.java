/*
 * Routes clicks on the sit-to-stand results screen by an action code fixed at construction: 0 pops
 * the back stack, 1 opens the feature bottom navigation, 2 continues from a completed test or
 * gates a new one, and 3 or any other value shows the incorrect-move dialog. Every branch acts
 * through the host fragment, its view model or its child fragment manager; the listener keeps no
 * state beyond its two final fields.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.companion.ui.physicaltest.PhysicalTestAccessCheckKt;
import com.cyravex.core_ui.components.MainDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SitToStandResultsClickListener implements View.OnClickListener {
    public final int action;

    public final SitToStandResultsFragment fragment;

    public SitToStandResultsClickListener(SitToStandResultsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Shared callback for the confirm-only dialog in case 3 and the default branch; it does
        // nothing but return Unit.INSTANCE.
        Function0<Unit> dismissAction = () -> Unit.INSTANCE;
        FragmentManager it;
        SitToStandResultsFragment host;
        switch(this.action) {
            case 0:
                host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.popBackStack();
                break;
            case 1:
                host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.openFeatureBottomNav();
                break;
            case 2:
                host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Unit unit;
                // For a completed test the incentive check runs only when results exist, and unit
                // records whether it ran.
                if (host.isCompleted()) {
                    SitToStandResults results = host.getSitToStandResults();
                    if (results != null) {
                        long date = results.getDate();
                        // The view model flags the dialog when there is no earlier result or it
                        // is more than five days old, then stores this result's date.
                        host.getViewModel().shouldShowSecondSitToStandIncentive(date);

                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }

                    // unit is null only when getSitToStandResults returned null, so a completed
                    // test without results goes straight to the bottom navigation.
                    if (unit == null) {
                        host.openFeatureBottomNav();
                    }
                } else {
                    // Not completed: the stored physical-test access is checked in the child
                    // fragment manager, with SitToStandResultsAction(host, 2) handed over as the
                    // follow-up action.
                    it = host.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(it, "getChildFragmentManager(...)");
                    PhysicalTestAccessCheckKt.checkPhysicalTestAccess(it, CompanionStatesStoreKt.getPhysicalTestAccess(host.getViewModel().getCompanionStatesStore()), new SitToStandResultsAction(host, 2));
                }
                break;
            case 3:
                host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                it = host.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(it, "getChildFragmentManager(...)");
                // The tag lookup keeps repeated taps from stacking a second incorrect-move dialog
                // while one with the same tag is already attached.
                if (it.findFragmentByTag("incorrectMoveDialog") == null) {
                    MainDialogFragment.Companion.popupJustConfirm(R.string.companion_sittostand_results_incorrectmove_dialog_title,R.string.companion_sittostand_results_incorrectmove_dialog_body,
                            R.string.companion_sittostand_results_incorrectmove_dialog_button, dismissAction).show(host.getChildFragmentManager(), "incorrectMoveDialog");
                }
                break;
            // Any code other than 0 to 3 lands here and behaves exactly like case 3.
            default:
                host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                it = host.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(it, "getChildFragmentManager(...)");
                if (it.findFragmentByTag("incorrectMoveDialog") == null) {
                    MainDialogFragment.Companion.popupJustConfirm(R.string.companion_sittostand_results_incorrectmove_dialog_title,
                            R.string.companion_sittostand_results_incorrectmove_dialog_body,R.string.companion_sittostand_results_incorrectmove_dialog_button,
                            dismissAction).show(host.getChildFragmentManager(), "incorrectMoveDialog");
                }
        }
    }
}
