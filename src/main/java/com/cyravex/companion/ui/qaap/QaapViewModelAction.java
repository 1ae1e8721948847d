/*
 * Completion callback that records the outcome of a questionnaire step, with the action code
 * choosing the branch. Codes 0 and 1 both mark the questionnaire up to date and fire done. Code 2
 * clears the flag and fires prevention, and any other code clears it and fires notNeeded.
 */
package com.cyravex.companion.ui.qaap;

import com.cyravex.companion.storage.CompanionStorageKt;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;

public final class QaapViewModelAction implements Action {
    public final int action;
    public final QaapViewModel viewModel;

    public QaapViewModelAction(QaapViewModel model, int action) {
        this.action = action;
        viewModel = model;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        QaapViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                // The stored flag is written before the event fires, so an observer that reacts
                // right away sees the new value.
                CompanionStorageKt.setQaapUpToDate(viewModel.statesStore, true);
                viewModel.mutableDone.setValue(unit);
                return;
            case 1:
                CompanionStorageKt.setQaapUpToDate(viewModel.statesStore, true);
                viewModel.mutableDone.setValue(unit);
                return;
            case 2:
                CompanionStorageKt.setQaapUpToDate(viewModel.statesStore, false);
                viewModel.mutablePrevention.setValue(unit);
                return;
            // Covers code 3 and any other value, and differs from case 2 only in the event fired.
            default:
                CompanionStorageKt.setQaapUpToDate(viewModel.statesStore, false);
                viewModel.mutableNotNeeded.setValue(unit);
                return;
        }
    }
}
