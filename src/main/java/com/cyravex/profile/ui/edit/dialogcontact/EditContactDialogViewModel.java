package com.cyravex.profile.ui.edit.dialogcontact;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.profile.repositories.AddressRepository;

/**
 * View model for the edit-contact dialog steps. It holds status, error and success streams plus
 * the contact source.
 */
public final class EditContactDialogViewModel extends BaseViewModel {
    public final SingleLiveEvent mutableError;
    public final MutableLiveData mutableStatus;
    public final SingleLiveEvent mutableSuccess;
    public io.reactivex.rxjava3.internal.operators.single.f disposable;
    public final MutableLiveData status;
    public final AddressRepository repository;
    public final SingleLiveEvent error;
    public final SingleLiveEvent success;
    // Address suggestions of the address step, filled by ContactDialogConsumer.
    public final MutableLiveData addressSuggestions = new MutableLiveData();
    public final androidx.work.impl.model.h contactDao;

    public EditContactDialogViewModel(
            androidx.work.impl.model.h contactDao,
            AddressRepository repository,
            ConnectivityChecker networkManager) {
        super(networkManager);
        // Runs after super has already received networkManager. contactDao and repository are not
        // null-checked.
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.contactDao = contactDao;
        this.repository = repository;
        this.mutableStatus = new MutableLiveData();
        // status, error and success are the same objects as their mutable counterparts, not
        // separate read-only copies.
        this.status = mutableStatus;
        this.mutableError = new SingleLiveEvent();
        this.error = mutableError;
        this.mutableSuccess = new SingleLiveEvent();
        this.success = mutableSuccess;
    }

}
