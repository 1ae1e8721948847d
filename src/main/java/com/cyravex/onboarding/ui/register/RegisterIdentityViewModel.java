/*
 * Holds the state for an identity step of registration, with status, error and result holders.
 * Each holder also has a second field that names the same object, so code writing through one
 * field and code observing through the other share one holder.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class RegisterIdentityViewModel extends BaseViewModel {
    public final androidx.lifecycle.l0 identityStatus;

    public final androidx.lifecycle.l0 identityStatuses;

    public final androidx.lifecycle.l0 identityError;

    public final androidx.lifecycle.l0 identityErrors;

    public final androidx.lifecycle.l0 identityResult;

    public final androidx.lifecycle.l0 identityResults;

    public RegisterIdentityViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        // Each holder is created before its paired field is assigned, so neither field of a pair
        // can be null, and no holder is shared with another instance.
        this.identityStatus = new androidx.lifecycle.l0();
        this.identityStatuses = identityStatus;
        this.identityError = new androidx.lifecycle.l0();
        this.identityErrors = identityError;
        this.identityResult = new androidx.lifecycle.l0();
        this.identityResults = identityResult;
    }
}
