/*
 * Fetches sit-to-stand results for a test id and exposes them, along with failures, as one-shot
 * SingleLiveEvent values. fetchResults builds a Single from the repository's API client, chains it
 * with Schedulers.c and wraps it with ResultMapper.mode14, then attaches one
 * SitToStandResultsConsumer for results and one for errors through an observer object. Each pair
 * of event fields refers to one shared SingleLiveEvent. The observer is also passed to the
 * inherited disposables.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandResults;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SitToStandResultsViewModel extends BaseViewModel {

    public final SingleLiveEvent resultsEvent;

    public final SingleLiveEvent results;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent errors;

    public final SingleLiveEvent showDialogFlag;

    public final SingleLiveEvent showDialog;

    public final TestSubmissionRepository repository;

    public final CyravexPreferences companionStatesStore;

    public SitToStandResultsViewModel(TestSubmissionRepository repository, CyravexPreferences companionStatesStore, ConnectivityChecker networkManager) {
        super(networkManager);
        SharedHelpers.checkParameterNotNull(companionStatesStore, "companionStatesStore");
        SharedHelpers.checkParameterNotNull(networkManager, "networkManager");
        this.repository = repository;
        this.companionStatesStore = companionStatesStore;
        this.resultsEvent = new SingleLiveEvent();
        // results, errors and showDialog are the same objects as resultsEvent, errorEvent and
        // showDialogFlag, so a value written through one name is seen through the other.
        this.results = this.resultsEvent;
        this.errorEvent = new SingleLiveEvent();
        this.errors = this.errorEvent;
        this.showDialogFlag = new SingleLiveEvent();
        this.showDialog = this.showDialogFlag;
    }

    public final void fetchResults(String str) {
        TestSubmissionRepository testSubmissionRepository = this.repository;
        // The result of getClass is discarded; the call throws NullPointerException on a null
        // repository before any request is built.
        testSubmissionRepository.getClass();
        Single<ApiModelTestSitToStandResults> apiSingle = com.google.firebase.crashlytics.internal.common.g.M(testSubmissionRepository.apiClient).getSitToStandResults(str);
        Scheduler scheduler = Schedulers.c;
        io.reactivex.rxjava3.internal.operators.single.i scheduled = apiSingle.d(scheduler).g(scheduler);
        ResultMapper mapper = ResultMapper.mode14;
        Single map = new io.reactivex.rxjava3.internal.operators.single.g(scheduled, mapper, 0);
        SitToStandResultsConsumer onSuccess = new SitToStandResultsConsumer(this, 0);
        SitToStandResultsConsumer onError = new SitToStandResultsConsumer(this, 1);
        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess, 2, onError);
        map.a(observer);
        // The same observer instance given to the chain is handed to disposables, tying this
        // request to the view model's disposables.
        this.disposables.a(observer);
    }
}
