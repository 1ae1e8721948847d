/*
 * Holds the reset-password screen's request dependencies, an API wrapper and an auth repository,
 * along with four observable channels: error, result, status and success. Each channel is one
 * object exposed under two fields. Callbacks write to the mutable field and observers read the
 * plain one. So a value posted to mutableResult reaches observers of result.
 */
package com.cyravex.onboarding.ui.resetpassword;

import androidx.lifecycle.l0;
import androidx.work.impl.model.h;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordViewModel extends BaseViewModel {
    public final h apiWrapper;
    public final AuthRepository authRepository;
    public final SingleLiveEvent error;
    public final SingleLiveEvent mutableError;
    public final SingleLiveEvent mutableResult;
    public final l0 mutableSuccess;
    public final SingleLiveEvent mutableStatus;
    public final SingleLiveEvent result;
    public final SingleLiveEvent status;
    public final l0 success;

    public ResetPasswordViewModel(h apiWrapper, AuthRepository authRepository, ConnectivityChecker connectivityChecker) {
        super(connectivityChecker);
        Intrinsics.checkNotNullParameter(connectivityChecker, "networkManager");
        this.apiWrapper = apiWrapper;
        this.authRepository = authRepository;
        // The error, result and status channels are SingleLiveEvent instances, and each pair of
        // fields shares one instance.
        SingleLiveEvent errorEvent = new SingleLiveEvent();
        this.mutableError = errorEvent;
        this.error = errorEvent;
        SingleLiveEvent resultEvent = new SingleLiveEvent();
        this.mutableResult = resultEvent;
        this.result = resultEvent;
        SingleLiveEvent statusEvent = new SingleLiveEvent();
        this.mutableStatus = statusEvent;
        this.status = statusEvent;
        // Success is an l0 built with 1 rather than a SingleLiveEvent. Its two fields also share
        // one instance.
        l0 successData = new l0(1);
        this.mutableSuccess = successData;
        this.success = successData;
    }
}
