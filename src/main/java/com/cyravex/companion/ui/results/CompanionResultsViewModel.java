/*
 * Holds the latest results of four tests, plus an error flag, for the companion results screen.
 * loadLastResults fetches the last results through the repository's apiClient and maps them with
 * ResultMapper.LAST_RESULTS_MAPPER. It hands success to ResultsConsumer kind 0, which fills the
 * per-test fields, and failure to kind 1; both end with resetState. ResultsAction kind 0 sets the
 * error flag after saving submission errors.
 */
package com.cyravex.companion.ui.results;

import androidx.lifecycle.l0;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.companion.models.api.response.ApiModelLastResults;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.ApiClient;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.core.n;
import io.reactivex.rxjava3.core.o;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionResultsViewModel extends BaseViewModel {
    public final StatesStore statesStore;
    public final TestSubmissionRepository companionRepository;

    /**
     * Each ...Data field and its public twin are assigned the same object in the constructor, so
     * anything passed through one is seen through the other.
     */
    public final l0 tm6ResultsData;
    public final l0 tm6Results;
    public final l0 sitToStandResultsData;
    public final l0 sitToStandResults;
    public final l0 ipaqResultsData;
    public final l0 ipaqResults;
    public final l0 garnierResultsData;
    public final l0 garnierResults;
    public final l0 hasErrorsData;
    public final l0 hasErrors;

    public CompanionResultsViewModel(TestSubmissionRepository repository, StatesStore statesStore, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.companionRepository = repository;
        this.statesStore = statesStore;
        this.tm6ResultsData = new l0();
        this.tm6Results = tm6ResultsData;
        this.sitToStandResultsData = new l0();
        this.sitToStandResults = sitToStandResultsData;
        this.ipaqResultsData = new l0();
        this.ipaqResults = ipaqResultsData;
        this.garnierResultsData = new l0();
        this.garnierResults = garnierResultsData;
        this.hasErrorsData = new l0();
        this.hasErrors = hasErrorsData;
    }

    public final void loadLastResults() {
        ApiClient apiClient = companionRepository.apiClient;
        Intrinsics.checkNotNullParameter(apiClient, "<this>");
        o<ApiModelLastResults> request = com.google.firebase.crashlytics.internal.common.g.M(apiClient).d();
        // The raw request and the mapping step both use this io scheduler. Only after mapping is
        // the result moved to the scheduler from the rxjava3 android package.
        n ioScheduler = io.reactivex.rxjava3.schedulers.e.c;
        io.reactivex.rxjava3.internal.operators.single.i scheduledRequest = request.d(ioScheduler).g(ioScheduler);
        ResultMapper mapper = ResultMapper.LAST_RESULTS_MAPPER;
        o mappedRequest = new io.reactivex.rxjava3.internal.operators.single.g(scheduledRequest, mapper, 0).g(ioScheduler)
                .d(io.reactivex.rxjava3.android.schedulers.c.a());
        // Kind 0 receives the mapped LastResults and kind 1 receives the Throwable.
        ResultsConsumer onSuccess = new ResultsConsumer(this, 0);
        ResultsConsumer onError = new ResultsConsumer(this, 1);
        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess,
                2, onError);
        mappedRequest.a(observer);
        // The observer is also added to the inherited disposables, alongside the view model's
        // other requests.
        disposables.a(observer);
    }
}
