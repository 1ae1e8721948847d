/*
 * Holds the state for a phone step of registration: one status holder, also exposed through a
 * second field that refers to the same object.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class RegisterPhoneViewModel extends BaseViewModel {

    public final androidx.lifecycle.l0 phoneStatus;

    public final androidx.lifecycle.l0 phoneStatuses;

    public RegisterPhoneViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        // Created per instance, so two phone view models never share a status.
        this.phoneStatus = new androidx.lifecycle.l0();
        this.phoneStatuses = phoneStatus;
    }
}
