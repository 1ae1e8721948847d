/*
 * View model for the results screen that fetches one test's results through the repository's
 * network client and exposes the outcome as two one-shot events, results and error. loadResults
 * builds a request chain, maps the API response with ResultMapper and subscribes an observer wired
 * to two ResultsConsumer instances. Kind 0 handles success and kind 1 handles failure, writing
 * into mutableResults or mutableError.
 */
package com.cyravex.companion.ui.garnier.results;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.companion.models.api.response.ApiModelTestGarnierResults;
import com.cyravex.companion.models.local.GarnierResults;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.NetworkClient;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class GarnierResultsViewModel extends BaseViewModel {

    public final TestSubmissionRepository repository;

    public final SingleLiveEvent<GarnierResults> mutableResults = new SingleLiveEvent<>();
    /**
     * results is the same object as mutableResults, not a copy, so anything observing results sees
     * every value the consumers set; the same holds for error and mutableError.
     */
    public final SingleLiveEvent<GarnierResults> results = mutableResults;

    public final SingleLiveEvent<Throwable> mutableError = new SingleLiveEvent<>();
    public final SingleLiveEvent<Throwable> error = mutableError;

    public GarnierResultsViewModel(TestSubmissionRepository repository,
                            ConnectivityChecker networkManager) {
        super(networkManager);
        this.repository = repository;
    }

    // Requests the test results, maps them and publishes either the results or the error.
    public final void loadResults(String idTest) {
        NetworkClient networkClient = repository.networkClient;
        Single<ApiModelTestGarnierResults> request = com.google.firebase.crashlytics.internal.common.g.M(networkClient)
                .getTestGarnierResults(idTest);
        Scheduler scheduler = Schedulers.c;
        io.reactivex.rxjava3.internal.operators.single.i scheduled = request.d(scheduler).g(scheduler);
        ResultMapper mapper = ResultMapper.INSTANCE;
        Single mapped = new io.reactivex.rxjava3.internal.operators.single.g(scheduled, mapper, 0);
        ResultsConsumer onSuccess = new ResultsConsumer(this, 0);
        ResultsConsumer onError = new ResultsConsumer(this, 1);
        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(
                onSuccess, 2, onError);
        mapped.a(observer);
        // The subscribed observer is passed to disposables, tying this request to the container
        // the base class exposes.
        disposables.a(observer);
    }
}
