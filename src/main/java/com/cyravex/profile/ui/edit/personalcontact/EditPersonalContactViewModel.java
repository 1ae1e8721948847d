package com.cyravex.profile.ui.edit.personalcontact;

import androidx.lifecycle.l0;
import androidx.work.impl.model.h;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.repositories.ErrorConsumer;
import com.cyravex.profile.repositories.AddressRepository;

/**
 * Same layout as the emergency view model, plus an address suggestions event. Each public pair of
 * names refers to one shared instance.
 */
public final class EditPersonalContactViewModel extends BaseViewModel {
    public final h repository;
    public final AddressRepository profileRepository;
    public io.reactivex.rxjava3.internal.operators.single.f subscription;
    public final l0 mutablePlayer;
    public final l0 playerLiveData;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errorEventLiveData;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent saveEventLiveData;
    /**
     * Receives either a looked-up list or s.X after a failed lookup. A lookup failure never
     * reaches errorEvent.
     */
    public final SingleLiveEvent addressSuggestions;
    public final SingleLiveEvent addressSuggestionsLiveData;

    public EditPersonalContactViewModel(h repository, AddressRepository profileRepository, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        this.profileRepository = profileRepository;
        mutablePlayer = new l0();
        playerLiveData = mutablePlayer;
        errorEvent = new SingleLiveEvent();
        errorEventLiveData = errorEvent;
        saveEvent = new SingleLiveEvent();
        saveEventLiveData = saveEvent;
        addressSuggestions = new SingleLiveEvent();
        addressSuggestionsLiveData = addressSuggestions;

        // Loads the player once, at construction, through consumer id 0. Failures go to
        // ERROR_HANDLER_10, and the subscription is passed to disposables.
        disposables.a(
                repository.o().j(io.reactivex.rxjava3.schedulers.e.c).f(io.reactivex.rxjava3.android.schedulers.c.a()).g(new PersonalContactConsumer(this, 0), ErrorConsumer.ERROR_HANDLER_10)
                );
    }
}
