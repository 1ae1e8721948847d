/*
 * RxJava Action for completed streams, with actionType picking the reaction. Type 0 posts the
 * string resource for a sent debug report to mutableDialogEvent. Every other type calls
 * resetState.
 */
package com.cyravex.home.ui;

import com.cyravex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModelAction implements io.reactivex.rxjava3.functions.Action {

    public final int actionType;

    public final HomeViewModel viewModel;

    public HomeViewModelAction(HomeViewModel model, int actionType) {
        this.actionType = actionType;
        this.viewModel = model;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The resource id, not resolved text, goes to the dialog event, so the observer
                // turns it into text.
                final Integer message = R.string.help_debug_report_successfully_sent;
                viewModel.mutableDialogEvent.k(message);
                break;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.resetState();
                break;
        }
    }
}
