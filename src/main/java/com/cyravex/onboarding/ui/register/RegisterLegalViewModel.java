package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

/**
 * Holds the state for a legal-terms step of registration, built from an auth repository, a second
 * repository and a timestamp store. It exposes three one-shot events for acceptance, errors and
 * navigation. Each event is published under two fields that share one SingleLiveEvent.
 */
public final class RegisterLegalViewModel extends BaseViewModel {
    public final AuthRepository networkRepository;
    public final androidx.work.impl.model.h legalRepository;
    public final TimestampStore storage;

    public final SingleLiveEvent legalAccepted;

    public final SingleLiveEvent legalAcceptedEvents;

    public final SingleLiveEvent legalError;

    public final SingleLiveEvent legalErrorEvents;

    public final SingleLiveEvent legalNavigation;

    public final SingleLiveEvent legalNavigationEvents;

    public RegisterLegalViewModel(AuthRepository networkRepository, androidx.work.impl.model.h legalRepository, TimestampStore persistenceStore, ConnectivityChecker networkManager) {
        super(networkManager);
        // Only the store and the connectivity checker are null-checked; both repositories are
        // stored as given.
        Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.networkRepository = networkRepository;
        this.legalRepository = legalRepository;
        this.storage = persistenceStore;
        this.legalAccepted = new SingleLiveEvent();
        // Same instance as legalAccepted; likewise each Events field below aliases the event
        // created just before it.
        this.legalAcceptedEvents = legalAccepted;
        this.legalError = new SingleLiveEvent();
        this.legalErrorEvents = legalError;
        this.legalNavigation = new SingleLiveEvent();
        this.legalNavigationEvents = legalNavigation;
    }
}
