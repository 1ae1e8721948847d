/*
 * ViewModel for the lost-password screen. It keeps its repository and exposes reset status and
 * error messages as SingleLiveEvent pairs, with navigation held in an l0 created with the argument
 * 1.
 */
package com.cyravex.onboarding.ui.login;

import androidx.lifecycle.l0;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LostPasswordViewModel extends BaseViewModel {
    public final androidx.work.impl.model.h repository;
    public final SingleLiveEvent mutableResetStatus;
    public final SingleLiveEvent resetStatus;
    public final SingleLiveEvent mutableErrorMessage;
    public final SingleLiveEvent errorMessage;
    /**
     * Navigation uses l0 rather than SingleLiveEvent; as with the other pairs, both fields point
     * to the same instance.
     */
    public final l0 mutableNavigation;
    public final l0 navigation;

    public LostPasswordViewModel(androidx.work.impl.model.h repository, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        mutableResetStatus = new SingleLiveEvent();
        resetStatus = mutableResetStatus;
        mutableErrorMessage = new SingleLiveEvent();
        errorMessage = mutableErrorMessage;
        mutableNavigation = new l0(1);
        navigation = mutableNavigation;
    }
}
