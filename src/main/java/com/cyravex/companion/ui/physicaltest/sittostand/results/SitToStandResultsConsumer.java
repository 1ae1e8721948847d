/*
 * RxJava Consumer that fetchResults creates twice: with action 0 it takes the value as
 * SitToStandResults and passes it to resultsEvent.k, and with any other action it takes it as a
 * Throwable and passes it to errorEvent.k.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import io.reactivex.rxjava3.functions.Consumer;

public final class SitToStandResultsConsumer implements Consumer {
    public final int action;
    public final SitToStandResultsViewModel viewModel;

    public SitToStandResultsConsumer(SitToStandResultsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException if an action-0 consumer receives anything
                // other than SitToStandResults, so the action code must match the channel the
                // consumer is wired to.
                SitToStandResults results = (SitToStandResults)obj;
                SharedHelpers.checkParameterNotNull(results, "results");
                this.viewModel.resultsEvent.k(results);
                break;
            default:
                Throwable throwable = (Throwable)obj;
                SharedHelpers.checkParameterNotNull(throwable, "throwable");
                this.viewModel.errorEvent.k(throwable);
        }

    }
}
