/*
 * View model state for the questionnaire: a submission repository, a preferences store, an answers
 * array and seven single-fire events. Observers read the public fields, while QaapViewModelAction
 * and QaapViewModelErrorConsumer set values on the mutable fields to report outcomes. Each pair
 * points at one object, so both names reach the same observers.
 */
package com.cyravex.companion.ui.qaap;

import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.storage.PreferencesStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.Unit;

public final class QaapViewModel extends BaseViewModel {
    public final TestSubmissionRepository repository;
    public final PreferencesStore statesStore;
    /**
     * Boxed Boolean entries can be null. The constructor does not assign the array, so it stays
     * null until set elsewhere.
     */
    public Boolean[] answers;
    public final SingleLiveEvent<Unit> submitted;
    public final SingleLiveEvent<Unit> mutableSubmitted;
    public final SingleLiveEvent<Unit> done;
    public final SingleLiveEvent<Unit> mutableDone;
    public final SingleLiveEvent<Unit> skipped;
    public final SingleLiveEvent<Unit> mutableSkipped;
    public final SingleLiveEvent<Unit> retry;
    public final SingleLiveEvent<Unit> mutableRetry;
    public final SingleLiveEvent<Throwable> error;
    public final SingleLiveEvent<Throwable> mutableError;
    public final SingleLiveEvent<Unit> prevention;
    public final SingleLiveEvent<Unit> mutablePrevention;
    public final SingleLiveEvent<Unit> notNeeded;
    public final SingleLiveEvent<Unit> mutableNotNeeded;

    public QaapViewModel(TestSubmissionRepository repository, PreferencesStore statesStore,
            ConnectivityChecker networkManager) {
        // The connectivity checker is passed only to the base class and is not kept in a field
        // here.
        super(networkManager);
        this.repository = repository;
        this.statesStore = statesStore;
        // Each public event is the same instance as its mutable counterpart
        mutableSubmitted = new SingleLiveEvent<>();
        submitted = mutableSubmitted;
        mutableDone = new SingleLiveEvent<>();
        done = mutableDone;
        mutableSkipped = new SingleLiveEvent<>();
        skipped = mutableSkipped;
        mutableRetry = new SingleLiveEvent<>();
        retry = mutableRetry;
        mutableError = new SingleLiveEvent<>();
        error = mutableError;
        mutablePrevention = new SingleLiveEvent<>();
        prevention = mutablePrevention;
        mutableNotNeeded = new SingleLiveEvent<>();
        notNeeded = mutableNotNeeded;
    }
}
