/*
 * Loads TM6 results for a test id and exposes the outcome through two SingleLiveEvent pairs.
 * loadResults builds a request from the repository's network manager and maps the response with
 * ResultMapper.TO_TM6_RESULTS. It then subscribes two TM6ResultsConsumer instances, which post to
 * mutableResults or to mutableError.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.companion.models.api.response.ApiModelTestTm6Results;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.core.o;

import kotlin.jvm.internal.Intrinsics;

public final class TM6ResultsViewModel extends BaseViewModel {
    public final TestSubmissionRepository repository;
    public final StatesStore statesStore;
    public final SingleLiveEvent mutableResults;
    public final SingleLiveEvent results;
    public final SingleLiveEvent mutableError;
    public final SingleLiveEvent error;

    public TM6ResultsViewModel(TestSubmissionRepository repository, StatesStore statesStore, ConnectivityChecker networkManager) {
        super(networkManager);
        // repository is not null-checked here, but loadResults reads its networkManager field on
        // every call.
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        this.statesStore = statesStore;
        this.mutableResults = new SingleLiveEvent();
        // results is the same object as mutableResults, so anything a consumer posts appears on
        // results. error aliases mutableError in the same way.
        this.results = this.mutableResults;
        this.mutableError = new SingleLiveEvent();
        this.error = this.mutableError;
    }

    public final void loadResults(String id) {
        NetworkManager networkManager = this.repository.networkManager;
        o<ApiModelTestTm6Results> request = com.google.firebase.crashlytics.internal.common.g.M(networkManager).getTm6Results(id);
        io.reactivex.rxjava3.core.n scheduler = io.reactivex.rxjava3.schedulers.e.c;
        io.reactivex.rxjava3.internal.operators.single.i scheduled = request.d(scheduler).g(scheduler);
        // Variant 0 of TM6ResultsConsumer casts its value to TM6Results, so the mapper's output
        // must be of that type.
        o mapped = new io.reactivex.rxjava3.internal.operators.single.g(scheduled, ResultMapper.TO_TM6_RESULTS, 0);
        TM6ResultsConsumer onResults = new TM6ResultsConsumer(this, 0);
        TM6ResultsConsumer onError = new TM6ResultsConsumer(this, 1);
        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onResults,
                2, onError);
        mapped.a(observer);
        // The observer is handed to the inherited disposables holder, so the subscription is kept
        // together with the view model.
        this.disposables.a(observer);
    }
}
