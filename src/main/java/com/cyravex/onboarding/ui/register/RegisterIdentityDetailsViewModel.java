/*
 * Holds the state for an identity-details step of registration, with a status holder and an error
 * holder. Each holder is exposed through a second field that points to the same instance.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class RegisterIdentityDetailsViewModel extends BaseViewModel {
    public final androidx.lifecycle.l0 detailsStatus;

    public final androidx.lifecycle.l0 detailsStatuses;

    public final androidx.lifecycle.l0 detailsError;

    public final androidx.lifecycle.l0 detailsErrors;

    public RegisterIdentityDetailsViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        // Both holders are created fresh for each instance; every paired field is assigned after
        // its holder, so it never holds null.
        this.detailsStatus = new androidx.lifecycle.l0();
        this.detailsStatuses = detailsStatus;
        this.detailsError = new androidx.lifecycle.l0();
        this.detailsErrors = detailsError;
    }
}
