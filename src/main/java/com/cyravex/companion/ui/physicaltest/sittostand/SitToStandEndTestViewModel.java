/*
 * Holds state for the end-of-test screen: a repository, counters and timestamps, and three
 * SingleLiveEvent channels for results, saved and cancelled. Each channel is also exposed under a
 * Data name that refers to the same object, so both names reach one channel.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SitToStandEndTestViewModel extends BaseViewModel {
    public int durationSeconds;
    public String testId;
    public final TestSubmissionRepository repository;
    public int sitCount;
    public int standCount;
    public long startTime;
    public long endTime;
    public final SingleLiveEvent results;
    public final SingleLiveEvent resultsData;
    public final SingleLiveEvent saved;
    public final SingleLiveEvent savedData;
    public final SingleLiveEvent cancelled;
    public final SingleLiveEvent cancelledData;
    public int repCount;

    public SitToStandEndTestViewModel(TestSubmissionRepository testSubmissionRepository, ConnectivityChecker connectivityChecker) {
        super(connectivityChecker);
        // Only the connectivity checker is null-checked; the repository is stored as given.
        Intrinsics.checkNotNullParameter(connectivityChecker, "networkManager");
        this.repository = testSubmissionRepository;
        this.results = new SingleLiveEvent();
        this.resultsData = this.results;
        this.saved = new SingleLiveEvent();
        this.savedData = this.saved;
        this.cancelled = new SingleLiveEvent();
        this.cancelledData = this.cancelled;
    }
}
