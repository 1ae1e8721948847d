package com.cyravex.companion.ui.physicaltest.sittostand.results;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.l0;

import coil.request.v;

import com.cyravex.activity.ui.detail.DetailActionLambda;
import com.cyravex.app.R;
import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.companion.storage.CompanionStorageKt;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * One listener serves several buttons. Action 0 pops the back stack, 1 opens the feature bottom
 * navigation, 2 handles the main button, and 3 or any other value shows the incorrect-move dialog.
 */
public final class SitToStandResultsClickListener implements View.OnClickListener {
    public final int action;

    public final SitToStandResultsFragment fragment;

    public SitToStandResultsClickListener(SitToStandResultsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        DetailActionLambda dismissAction = DetailActionLambda.ACTION_15;
        FragmentManager it;
        SitToStandResultsFragment host;
        switch(this.action) {
            case 0:
                host = this.fragment;
                SharedHelpers.checkParameterNotNull(host, "this$0");
                host.popBackStack();
                break;
            case 1:
                host = this.fragment;
                SharedHelpers.checkParameterNotNull(host, "this$0");
                host.openFeatureBottomNav();
                break;
            case 2:
                host = this.fragment;
                SharedHelpers.checkParameterNotNull(host, "this$0");
                Unit unit;
                // Completed with results: decide on the dialog, then store this result's date.
                // Completed without results: open the bottom navigation. Not completed: pass the
                // child fragment manager, the stored physical test access and
                // SitToStandResultsAction mode 2 onward.
                if (host.isCompleted) {
                    SitToStandResults results = host.sitToStandResults;
                    if (results != null) {
                        long date = results.getDate();
                        SitToStandResultsViewModel viewModel = host.getViewModel();
                        CyravexPreferences companionStatesStore = viewModel.companionStatesStore;
                        SharedHelpers.checkParameterNotNull(companionStatesStore, "<this>");
                        SharedPreferences preferences = companionStatesStore.preferences;
                        // 0 is the default when nothing has been stored yet, and the check below
                        // treats it as having no earlier result.
                        long lastTimestamp = preferences.getLong("companion_sittostand_last_result_timestamp", 0L);
                        Date lastDate = new Date(lastTimestamp);
                        Date newDate = new Date(date);
                        long diff = newDate.getTime() - lastDate.getTime();
                        // toDays truncates. For example, 5 days 23 hours gives 5, which is not
                        // above 5, so the flag is false, while 6 days gives true. A result older
                        // than the stored one gives a negative count and false.
                        long numOfDays = TimeUnit.MILLISECONDS.toDays(diff);
                        l0 showDialogFlag = viewModel.showDialogFlag;
                        // Flag the dialog when there is no earlier result or it is more than five days old
                        if (lastTimestamp == 0L || numOfDays > 5L) {
                            showDialogFlag.k(Boolean.TRUE);
                        } else {
                            showDialogFlag.k(Boolean.FALSE);
                        }

                        // The date is stored only after the comparison. Storing it first would
                        // make the difference 0 and suppress the dialog. apply() updates memory at
                        // once and writes to disk later.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putLong("companion_sittostand_last_result_timestamp", date);
                        editor.apply();

                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }

                    // unit is null only when sitToStandResults is null.
                    if (unit == null) {
                        host.openFeatureBottomNav();
                    }
                } else {
                    it = host.getChildFragmentManager();
                    SharedHelpers.checkNotNullMessage(it, "getChildFragmentManager(...)");
                    CyravexPreferences companionStatesStore2 = host.getViewModel().companionStatesStore;
                    androidx.camera.core.impl.utils.executor.f.D(it, CompanionStorageKt.getPhysicalTestAccess(companionStatesStore2), new SitToStandResultsAction(host, 2));
                }
                break;
            case 3:
                host = this.fragment;
                SharedHelpers.checkParameterNotNull(host, "this$0");
                it = host.getChildFragmentManager();
                SharedHelpers.checkNotNullMessage(it, "getChildFragmentManager(...)");
                // The tag check keeps repeated taps from stacking a second incorrect-move dialog.
                if (it.findFragmentByTag("incorrectMoveDialog") == null) {
                    v.a0(R.string.companion_sittostand_results_incorrectmove_dialog_title,R.string.companion_sittostand_results_incorrectmove_dialog_body,
                            R.string.companion_sittostand_results_incorrectmove_dialog_button, dismissAction).q(host.getChildFragmentManager(), "incorrectMoveDialog");
                }
                break;
            default:
                host = this.fragment;
                SharedHelpers.checkParameterNotNull(host, "this$0");
                it = host.getChildFragmentManager();
                SharedHelpers.checkNotNullMessage(it, "getChildFragmentManager(...)");
                if (it.findFragmentByTag("incorrectMoveDialog") == null) {
                    v.a0(R.string.companion_sittostand_results_incorrectmove_dialog_title,
                            R.string.companion_sittostand_results_incorrectmove_dialog_body,R.string.companion_sittostand_results_incorrectmove_dialog_button,
                            dismissAction).q(host.getChildFragmentManager(), "incorrectMoveDialog");
                }
        }
    }
}
