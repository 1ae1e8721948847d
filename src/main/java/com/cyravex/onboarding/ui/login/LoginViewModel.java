/*
 * ViewModel for the login screen that keeps the AuthRepository and three SingleLiveEvent channels,
 * for login status, error messages and navigation.
 */
package com.cyravex.onboarding.ui.login;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {

    public final AuthRepository repository;

    public final SingleLiveEvent mutableLoginStatus;
    /**
     * Each public event field refers to the same object as its mutable partner, and both are typed
     * SingleLiveEvent, so the pairs differ only by name.
     */
    public final SingleLiveEvent loginStatus;
    public final SingleLiveEvent mutableErrorMessage;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent mutableNavigation;
    public final SingleLiveEvent navigation;

    public LoginViewModel(AuthRepository repository, ConnectivityChecker networkManager) {
        super(networkManager);
        // Only networkManager is null-checked; repository is stored as given.
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;

        mutableLoginStatus = new SingleLiveEvent();
        loginStatus = mutableLoginStatus;
        mutableErrorMessage = new SingleLiveEvent();
        errorMessage = mutableErrorMessage;
        mutableNavigation = new SingleLiveEvent();
        navigation = mutableNavigation;
    }
}
