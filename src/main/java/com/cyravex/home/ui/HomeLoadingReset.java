/*
 * Runs when a loading stream finishes. It clears mutableLoading with k(false) and, unless
 * shouldNavigate is set, calls resetState.
 */
package com.cyravex.home.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HomeLoadingReset implements io.reactivex.rxjava3.functions.Action {

    public final boolean shouldNavigate;

    public final HomeViewModel viewModel;

    public HomeLoadingReset(HomeViewModel viewModel, boolean shouldNavigate) {
        this.viewModel = viewModel;
        this.shouldNavigate = shouldNavigate;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.mutableLoading.k(false);
        // When navigation follows, the state is left in place.
        if (!shouldNavigate) {
            viewModel.resetState();
        }
    }
}
