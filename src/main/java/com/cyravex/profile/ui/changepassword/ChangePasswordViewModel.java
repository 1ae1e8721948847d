/*
 * Holds the change-password screen's state: the repository that ChangePasswordClickListener
 * reaches the NetworkManager through, and four pairs of SingleLiveEvent fields.
 */
package com.cyravex.profile.ui.changepassword;

import androidx.work.impl.model.h;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordViewModel extends BaseViewModel {

    public final h repository;

    public final SingleLiveEvent mutableError = new SingleLiveEvent();
    /**
     * Each public field refers to the same object as its mutable counterpart, so readers of error
     * get whatever is posted to mutableError; done, message and oldPasswordError work the same
     * way.
     */
    public final SingleLiveEvent error = mutableError;

    public final SingleLiveEvent mutableDone = new SingleLiveEvent();
    public final SingleLiveEvent done = mutableDone;

    public final SingleLiveEvent mutableMessage = new SingleLiveEvent();
    public final SingleLiveEvent message = mutableMessage;

    public final SingleLiveEvent mutableOldPasswordError = new SingleLiveEvent();
    public final SingleLiveEvent oldPasswordError = mutableOldPasswordError;

    public ChangePasswordViewModel(h repository, ConnectivityChecker networkManager) {
        // super receives networkManager before the null check below runs; repository is stored
        // without any check.
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");

        this.repository = repository;
    }
}
