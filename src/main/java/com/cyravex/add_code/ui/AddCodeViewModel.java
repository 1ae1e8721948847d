package com.cyravex.add_code.ui;

import androidx.lifecycle.l0;

import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class AddCodeViewModel extends BaseViewModel {
    public final AddCodeRepository repository;
    public final l0 mutableError;
    public final SingleLiveEvent mutableRegistrationType;
    public final l0 error;
    public final SingleLiveEvent registrationType;

    public AddCodeViewModel(AddCodeRepository repository, ConnectivityChecker networkManager) {
        super(networkManager);

        this.repository = repository;
        l0 errorData = new l0();
        // Each read-only field is the very same object as its mutable twin, so values set through
        // one are seen through the other.
        this.mutableError = errorData;
        this.error = errorData;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.mutableRegistrationType = singleLiveEvent;
        this.registrationType = singleLiveEvent;
    }

}
