/*
 * Rx consumer for ExternalTrackerIndirectListViewModel. Kind 0 passes a fetched provider list to
 * trackerProviders through k, and any other kind passes a Throwable to fetchError through k.
 */
package com.cyravex.tracker.ui.pairing.external;

import com.cyravex.onboarding.ui.register.SharedHelpers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ProviderModelsObserver implements Consumer {
    public final int kind;
    public final ExternalTrackerIndirectListViewModel model;

    public ProviderModelsObserver(ExternalTrackerIndirectListViewModel externalTrackerIndirectListViewModel, int i) {
        this.kind = i;
        this.model = externalTrackerIndirectListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a List and any other kind expects a Throwable; a value of the wrong
            // type fails at the cast.
            case 0:
                List list = (List) obj;
                SharedHelpers.checkParameterNotNull(list, "it");
                this.model.trackerProviders.k(list);
                return;
            default:
                Throwable th = (Throwable) obj;
                SharedHelpers.checkParameterNotNull(th, "it");
                com.google.firebase.components.d.h();
                this.model.fetchError.k(th);
                return;
        }
    }
}
