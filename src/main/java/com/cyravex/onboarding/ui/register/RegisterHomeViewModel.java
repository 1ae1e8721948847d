/*
 * Holds the state for the registration home screen: one state holder, exposed through two fields
 * that refer to the same object. The connectivity checker goes to the base view model.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class RegisterHomeViewModel extends BaseViewModel {
    public final androidx.lifecycle.l0 homeState;

    public final androidx.lifecycle.l0 homeStates;

    public RegisterHomeViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        // Each view model gets its own holder, so no state is shared between instances.
        this.homeState = new androidx.lifecycle.l0();
        this.homeStates = homeState;
    }
}
