/*
 * Holds the state for a code-entry step of registration, built around an onboarding repository and
 * a timestamp store. It exposes three one-shot events (code, error and resend), each reachable
 * through two fields that point to one SingleLiveEvent.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.onboarding.repositories.OnboardingRepository;

public final class RegisterCodeViewModel extends BaseViewModel {
    public final OnboardingRepository repository;
    public final TimestampStore storage;

    public final SingleLiveEvent codeEvent;

    public final SingleLiveEvent codeEvents;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent errorEvents;

    public final SingleLiveEvent resendEvent;

    public final SingleLiveEvent resendEvents;

    public RegisterCodeViewModel(OnboardingRepository repository, TimestampStore persistenceStore, ConnectivityChecker networkManager) {
        super(networkManager);
        // Only the store and the connectivity checker are null-checked; the repository is stored
        // as given.
        Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        this.storage = persistenceStore;
        this.codeEvent = new SingleLiveEvent();
        // Both fields refer to the same event and not to a copy, so a value set on codeEvent is
        // seen through codeEvents; the error and resend pairs work the same way.
        this.codeEvents = codeEvent;
        this.errorEvent = new SingleLiveEvent();
        this.errorEvents = errorEvent;
        this.resendEvent = new SingleLiveEvent();
        this.resendEvents = resendEvent;
    }
}
