package com.cyravex.profile.ui.edit.emergencycontact;

import androidx.lifecycle.l0;
import androidx.work.impl.model.h;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.repositories.ErrorConsumer;

/**
 * Holds the loaded player and one-shot error and save events. Each public pair of names refers to
 * one shared instance, so writing to one is visible through the other.
 */
public final class EditEmergencyContactViewModel extends BaseViewModel {
    public final h repository;
    public final l0 mutablePlayer;
    public final l0 playerLiveData;
    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent errorEventLiveData;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent saveEventLiveData;

    public EditEmergencyContactViewModel(h repository, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        mutablePlayer = new l0();
        playerLiveData = mutablePlayer;
        errorEvent = new SingleLiveEvent();
        errorEventLiveData = errorEvent;
        saveEvent = new SingleLiveEvent();
        saveEventLiveData = saveEvent;

        // Loads the player once, at construction. Consumer id 0 stores it in mutablePlayer,
        // failures go to ERROR_HANDLER_8, and the subscription is passed to disposables.
        disposables.a(
                repository.o().j(io.reactivex.rxjava3.schedulers.e.c).f(io.reactivex.rxjava3.android.schedulers.c.a()).g(new EmergencyContactConsumer(this, 0), ErrorConsumer.ERROR_HANDLER_8)
        );
    }
}
