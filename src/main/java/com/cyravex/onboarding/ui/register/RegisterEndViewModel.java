/*
 * Holds the state for the end step of registration: a single completion holder that
 * RegisterEndSignalHandler sets to true. completionEvents points to that same object under a
 * second name.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class RegisterEndViewModel extends BaseViewModel {
    public final androidx.lifecycle.l0 completion = new androidx.lifecycle.l0();

    public final androidx.lifecycle.l0 completionEvents;

    public RegisterEndViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        // Runs after the field initializer, so it always points to the holder created above and
        // never to null.
        this.completionEvents = completion;
    }
}
