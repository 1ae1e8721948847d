/*
 * Holds the player for the emergency contact screen along with one-shot error and save events. It
 * starts observing the locally stored player as soon as it is built. Each player emitted is set on
 * mutablePlayer on the main thread by EmergencyContactConsumer with id 0, and the click listener
 * reads it there to decide whether a save needs confirmation.
 */
package com.cyravex.profile.ui.edit.emergencycontact;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.repositories.ErrorConsumer;
import com.cyravex.player.repositories.PlayerRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public final class EditEmergencyContactViewModel extends BaseViewModel {
    public final PlayerRepository playerRepository;
    /**
     * Null until the first player arrives; while it is null, a save skips the confirmation dialog.
     */
    public final MutableLiveData mutablePlayer;
    public final MutableLiveData playerLiveData;
    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent errorEventLiveData;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent saveEventLiveData;

    @Inject
    public EditEmergencyContactViewModel(PlayerRepository playerRepository, NetworkManager networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.playerRepository = playerRepository;
        mutablePlayer = new MutableLiveData();
        // The same object as mutablePlayer, not a second instance; the other LiveData fields below
        // pair with their events the same way.
        playerLiveData = mutablePlayer;
        errorEvent = new SingleLiveEvent();
        errorEventLiveData = errorEvent;
        saveEvent = new SingleLiveEvent();
        saveEventLiveData = saveEvent;

        // The flowable is read on an io thread and delivered on the main thread, as
        // LiveData.setValue in the consumer needs; the subscription is kept in the base class's
        // disposables.
        disposables.add(
                playerRepository.getLocalPlayerAsFlowable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmergencyContactConsumer(this, 0), ErrorConsumer.ERROR_HANDLER_8)
        );
    }

    /**
     * Delegates to the base class's resetState; EmergencyContactAction calls it for ids 0 and 1.
     */
    public final void dismissLoading() {
        resetState();
    }
}
