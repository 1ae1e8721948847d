/*
 * Holds the shared state of the contact edit dialog: the player and address repositories, the
 * connectivity checker handed to BaseViewModel, and the live streams the step fragments observe.
 * Each stream is stored under two fields pointing to one object: mutableStatus and status,
 * mutableError and error, mutableSuccess and success. A value set through the mutable name
 * therefore reaches observers of the other.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Address;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.repositories.PlayerRepository;
import java.util.List;
import com.cyravex.profile.repositories.AddressRepository;
import io.reactivex.rxjava3.disposables.Disposable;

public final class EditContactDialogViewModel extends BaseViewModel {
    /**
     * Error and success are SingleLiveEvent instances, while status is a plain MutableLiveData of
     * Player.
     */
    public final SingleLiveEvent mutableError;
    public final MutableLiveData<Player> mutableStatus;
    public final SingleLiveEvent mutableSuccess;
    public Disposable disposable;
    public final MutableLiveData<Player> status;
    public final AddressRepository repository;
    public final SingleLiveEvent error;
    public final SingleLiveEvent success;
    // Address suggestions of the address step, filled by ContactDialogConsumer.
    public final MutableLiveData<List<Address>> addressSuggestions = new MutableLiveData<>();
    public final PlayerRepository contactDao;
    // Set when the last load failed for want of a network; the start step clears it before loading.
    public boolean networkError;

    public EditContactDialogViewModel(
            PlayerRepository contactDao,
            AddressRepository repository,
            ConnectivityChecker networkManager) {
        super(networkManager);
        // The null check runs only after super has already received networkManager, because in
        // Java the super call must come first.
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.contactDao = contactDao;
        this.repository = repository;
        this.mutableStatus = new MutableLiveData<>();
        this.status = mutableStatus;
        this.mutableError = new SingleLiveEvent();
        this.error = mutableError;
        this.mutableSuccess = new SingleLiveEvent();
        this.success = mutableSuccess;
    }

    /**
     * Called by the start step with false just before it begins the remote load.
     */
    public final void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }
}
