/*
 * Runs one of two follow-ups on an AgendaTabFragment's view model, chosen by index. Both paths
 * call resetState and then clear refreshPending. Index 0 also, on the first load only, clears
 * firstLoad and calls f0(0) on the binding's fadingList.
 */
package com.cyravex.agenda.ui;

import androidx.viewbinding.ViewBinding;

import com.cyravex.agenda.databinding.AgendaRefreshBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaScrollRunnable implements Runnable {
    public final int index;
    public final AgendaTabFragment owner;

    public AgendaScrollRunnable(AgendaTabFragment agendaTabFragment, int index) {
        this.index = index;
        this.owner = agendaTabFragment;
    }

    @Override
    public final void run() {
        // Any index other than 0 takes the default branch, which skips the list step.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                int defaultFlags = AgendaTabFragment.DEFAULT_FLAGS;
                // firstLoad is cleared before the list call, so later runs with index 0 skip this
                // block.
                if (this.owner.getViewModel().firstLoad) {
                    this.owner.getViewModel().firstLoad = false;
                    // The binding must still exist. If it is null, for example after the view is
                    // gone, checkNotNull throws.
                    ViewBinding viewBinding = this.owner.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((AgendaRefreshBinding) viewBinding).fadingList.f0(0);
                }
                AgendaViewModel viewModel = this.owner.getViewModel();
                // resetState runs before refreshPending is set false, on both paths.
                viewModel.resetState();
                viewModel.refreshPending = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                int flags = AgendaTabFragment.DEFAULT_FLAGS;
                AgendaViewModel tabViewModel = this.owner.getViewModel();
                tabViewModel.resetState();
                tabViewModel.refreshPending = false;
                return;
        }
    }
}
