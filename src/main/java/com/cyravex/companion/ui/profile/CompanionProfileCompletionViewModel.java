/*
 * Holds the profile completion screen's state: four holders for gender, birth year, height and
 * weight, and two SingleLiveEvent channels for completion and errors. It also keeps the repository
 * used to submit the profile and a preferences store. The public gender, birthYear, height,
 * weight, completion and error fields are the very same objects as their State and Signal
 * counterparts. Writes made through one name, as ProfileLoadConsumer does, are therefore seen
 * through the other.
 */
package com.cyravex.companion.ui.profile;

import androidx.lifecycle.l0;

import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionProfileCompletionViewModel extends BaseViewModel {

    public final TestSubmissionRepository repository;
    public final CyravexPreferences stateStore;

    public final l0 genderState = new l0();
    public final l0 birthYearState = new l0();
    public final l0 heightState = new l0();
    public final l0 weightState = new l0();

    public final SingleLiveEvent completionSignal = new SingleLiveEvent();
    public final SingleLiveEvent errorSignal = new SingleLiveEvent();

    public final l0 gender = genderState;

    public final l0 birthYear = birthYearState;

    public final l0 height = heightState;

    public final l0 weight = weightState;

    public final SingleLiveEvent completion = completionSignal;
    public final SingleLiveEvent error = errorSignal;

    public CompanionProfileCompletionViewModel(
            TestSubmissionRepository repository,
            CyravexPreferences statesStore,
            ConnectivityChecker networkManager
    ) {
        // networkManager is handed to BaseViewModel and also null-checked here.
        super(networkManager);
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");

        this.repository = repository;
        stateStore = statesStore;
    }
}
