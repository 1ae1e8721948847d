/*
 * Holds three repositories and the observable results that PresentationResultConsumer and
 * RegistrationResultConsumer post into. Each observable is created once and exposed under two
 * field names that point at the same object, so a value posted to validUserEvent,
 * alreadyRegisteredEvent, presentationData or errorEvent is seen through validUser,
 * alreadyRegistered, presentation or error.
 */
package com.cyravex.up.ui;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.up.models.local.ChainingPresentation;
import com.cyravex.up.repositories.UpRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SpottedUserViewModel extends BaseViewModel {
    
    public final AddCodeRepository addCodeRepository;
    public final UpRepository upRepository;
    public final AuthRepository networkRepository;
    public final SingleLiveEvent<Boolean> validUserEvent;
    public final SingleLiveEvent<Boolean> validUser;
    public final SingleLiveEvent<Boolean> alreadyRegisteredEvent;
    public final SingleLiveEvent<Boolean> alreadyRegistered;
    public final MutableLiveData<ChainingPresentation> presentationData;
    public final MutableLiveData<ChainingPresentation> presentation;
    public final SingleLiveEvent<Throwable> errorEvent;
    public final SingleLiveEvent<Throwable> error;
    
    public SpottedUserViewModel(AddCodeRepository addCodeRepository,
    UpRepository upRepository,
    AuthRepository networkRepository,
    ConnectivityChecker networkManager) {
        super(networkManager);
        // Only networkManager is null-checked, after it has already been passed to the superclass;
        // the repositories are stored as given.
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.addCodeRepository = addCodeRepository;
        this.upRepository = upRepository;
        this.networkRepository = networkRepository;
        // Each pair below shares one instance; giving either name its own initializer would split
        // what is posted from what is observed.
        validUserEvent = new SingleLiveEvent<>();
        validUser = validUserEvent;
        alreadyRegisteredEvent = new SingleLiveEvent<>();
        alreadyRegistered = alreadyRegisteredEvent;
        presentationData = new MutableLiveData<>();
        presentation = presentationData;
        errorEvent = new SingleLiveEvent<>();
        error = errorEvent;
    }
}
