/*
 * View model for the Garnier questionnaire that holds the TestSubmissionRepository and exposes
 * results and errors as single live events.
 */
package com.cyravex.companion.ui.garnier;

import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GarnierViewModel extends BaseViewModel {
    public final SingleLiveEvent mutableResults = new SingleLiveEvent();

    /**
     * Refers to the same object as mutableResults, so a value posted to one is seen through the
     * other; errors pairs with mutableErrors the same way.
     */
    public final SingleLiveEvent results = this.mutableResults;

    public final SingleLiveEvent mutableErrors = new SingleLiveEvent();

    public final SingleLiveEvent errors = this.mutableErrors;

    public final TestSubmissionRepository repository;

    public GarnierViewModel(TestSubmissionRepository repository, ConnectivityChecker networkManager) {
        super(checkedNetworkManager(networkManager));
        this.repository = repository;
    }

    /**
     * Runs the null check inside the super argument, because Java allows no statement before the
     * super call.
     */
    private static ConnectivityChecker checkedNetworkManager(ConnectivityChecker networkManager) {
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        return networkManager;
    }
}
