/*
 * Holds the player for the personal contact screen with one-shot events for errors, saves and
 * address suggestions. It starts observing the locally stored player when built. Each player
 * emitted reaches mutablePlayer on the main thread through PersonalContactConsumer with id 0, and
 * the click listener reads it there to decide whether saving needs confirmation.
 * PersonalContactConsumer ids 1 and 2 feed addressSuggestions.
 */
package com.cyravex.profile.ui.edit.personalcontact;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.repositories.ErrorConsumer;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.profile.repositories.AddressRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public final class EditPersonalContactViewModel extends BaseViewModel {
    public final PlayerRepository playerRepository;
    /**
     * Holds an AddressRepository; the constructor only stores it.
     */
    public final AddressRepository profileRepository;
    /** The running address lookup, disposed when the next one starts. */
    public Disposable subscription;
    /**
     * Null until the first player arrives; while it is null, saving skips the confirmation dialog.
     */
    public final MutableLiveData mutablePlayer;
    /**
     * The same object as mutablePlayer; each LiveData field below pairs with its event the same
     * way.
     */
    public final MutableLiveData playerLiveData;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errorEventLiveData;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent saveEventLiveData;
    /**
     * Receives either a looked-up list or an empty list after a failed lookup. A lookup failure
     * never reaches errorEvent.
     */
    public final SingleLiveEvent addressSuggestions;
    public final SingleLiveEvent addressSuggestionsLiveData;

    @Inject
    public EditPersonalContactViewModel(PlayerRepository playerRepository, AddressRepository profileRepository, NetworkManager networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.playerRepository = playerRepository;
        this.profileRepository = profileRepository;
        mutablePlayer = new MutableLiveData();
        playerLiveData = mutablePlayer;
        errorEvent = new SingleLiveEvent();
        errorEventLiveData = errorEvent;
        saveEvent = new SingleLiveEvent();
        saveEventLiveData = saveEvent;
        addressSuggestions = new SingleLiveEvent();
        addressSuggestionsLiveData = addressSuggestions;

        // The flowable is read on an io thread and delivered on the main thread, as
        // LiveData.setValue in the consumer needs; the subscription is kept in the base class's
        // disposables.
        disposables.add(
                playerRepository.getLocalPlayerAsFlowable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PersonalContactConsumer(this, 0), ErrorConsumer.ERROR_HANDLER_10)
                );
    }

    /**
     * Delegates to the base class's resetState; PersonalContactAction calls it for every id except
     * 1.
     */
    public final void dismissLoading() {
        resetState();
    }
}
