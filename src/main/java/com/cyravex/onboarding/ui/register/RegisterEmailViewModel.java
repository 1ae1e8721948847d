/*
 * Holds the state for an email step of registration, with four one-shot events: email, send, error
 * and result. Each event can be reached through two fields that share one SingleLiveEvent
 * instance.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class RegisterEmailViewModel extends BaseViewModel {
    public final androidx.work.impl.model.h repository;

    public final SingleLiveEvent emailEvent;

    public final SingleLiveEvent emailEvents;

    public final SingleLiveEvent sendEvent;

    public final SingleLiveEvent sendEvents;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent errorEvents;

    public final SingleLiveEvent resultEvent;

    public final SingleLiveEvent resultEvents;

    public RegisterEmailViewModel(androidx.work.impl.model.h repository, ConnectivityChecker networkManager) {
        super(networkManager);
        // Only the connectivity checker is null-checked; the repository is stored as given.
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        this.emailEvent = new SingleLiveEvent();
        // This is an alias, not a second event: observers of emailEvents see values set on
        // emailEvent, and the same holds for each pair below.
        this.emailEvents = emailEvent;
        this.sendEvent = new SingleLiveEvent();
        this.sendEvents = sendEvent;
        this.errorEvent = new SingleLiveEvent();
        this.errorEvents = errorEvent;
        this.resultEvent = new SingleLiveEvent();
        this.resultEvents = resultEvent;
    }
}
