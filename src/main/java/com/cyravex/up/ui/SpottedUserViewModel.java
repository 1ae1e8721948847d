package com.cyravex.up.ui;

import androidx.lifecycle.l0;

import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.onboarding.ui.register.NullChecks;
import com.cyravex.up.repositories.UpRepository;

/**
 * Holds the outcomes of one spotted-user flow: valid user, already registered, loaded presentation
 * and error.
 */
public final class SpottedUserViewModel extends BaseViewModel {
    
    public final AddCodeRepository addCodeRepository;
    public final UpRepository upRepository;
    public final AuthRepository networkRepository;
    public final SingleLiveEvent validUserEvent;
    public final SingleLiveEvent validUser;
    public final SingleLiveEvent alreadyRegisteredEvent;
    public final SingleLiveEvent alreadyRegistered;
    public final l0 presentationData;
    public final l0 presentation;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent error;
    
    public SpottedUserViewModel(AddCodeRepository addCodeRepository,
    UpRepository upRepository,
    AuthRepository networkRepository,
    ConnectivityChecker networkManager) {
        super(networkManager);
        // The check has to follow super() because Java requires the superclass call to come first.
        NullChecks.checkParameterNotNull(networkManager, "networkManager");
        this.addCodeRepository = addCodeRepository;
        this.upRepository = upRepository;
        this.networkRepository = networkRepository;
        validUserEvent = new SingleLiveEvent();
        // Each public name aliases its backing field, so posting to one and observing the other
        // reach the same object.
        validUser = validUserEvent;
        alreadyRegisteredEvent = new SingleLiveEvent();
        alreadyRegistered = alreadyRegisteredEvent;
        presentationData = new l0();
        presentation = presentationData;
        errorEvent = new SingleLiveEvent();
        error = errorEvent;
    }
}
