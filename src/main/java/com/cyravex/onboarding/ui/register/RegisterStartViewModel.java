/*
 * Holds the state for the start of registration: one status holder, also published under a second
 * field that points to the same object.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class RegisterStartViewModel extends BaseViewModel {

    public final androidx.lifecycle.l0 startStatus;

    public final androidx.lifecycle.l0 startStatuses;

    public RegisterStartViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        // Each instance creates its own holder, so a status set here is never shared with another
        // view model.
        this.startStatus = new androidx.lifecycle.l0();
        this.startStatuses = startStatus;
    }
}
