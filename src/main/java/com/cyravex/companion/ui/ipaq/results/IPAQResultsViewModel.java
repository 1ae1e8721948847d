/*
 * View model for the IPAQ results screen: loadResults sends a request through the repository's
 * network client, and the outcome reaches mutableResults or mutableError through two
 * IPAQResultsCallback instances. results and error refer to the same objects as their mutable
 * fields.
 */
package com.cyravex.companion.ui.ipaq.results;

import com.cyravex.activity.worker.WorkerFunctions;
import com.cyravex.companion.models.api.response.ApiModelTestIPAQResults;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.NetworkClient;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.core.o;

import kotlin.jvm.internal.Intrinsics;

public final class IPAQResultsViewModel
        extends BaseViewModel {
    
    public final TestSubmissionRepository repository;
    
    public final SingleLiveEvent mutableResults;
    
    public final SingleLiveEvent results;
    
    public final SingleLiveEvent mutableError;
    
    public final SingleLiveEvent error;
    
    // Fetches the IPAQ results of a test and posts either the results or the error.
    public final
    void loadResults(String testId) {
        
        NetworkClient networkClient = repository.networkClient;
        Intrinsics.checkNotNullParameter(networkClient, "<this>");
        // A null networkClient fails the check before any request is built; the call goes through
        // g.M with the test id.
        o<ApiModelTestIPAQResults> request =
                com.google.firebase.crashlytics.internal.common.g.M(networkClient).getIpaqResults(testId);
        io.reactivex.rxjava3.core.n scheduler = io.reactivex.rxjava3.schedulers.e.c;
        // The same scheduler value is passed to both d and g.
        io.reactivex.rxjava3.internal.operators.single.i scheduled = request.d(scheduler).g(scheduler);
        WorkerFunctions mapper = WorkerFunctions.TO_IPAQ_RESULTS;
        // Wraps the scheduled request with the TO_IPAQ_RESULTS mapper; the success callback casts
        // what it receives to IPAQResults.
        o mapped = new io.reactivex.rxjava3.internal.operators.single.g(scheduled, mapper, 0);
        IPAQResultsCallback onSuccess = new IPAQResultsCallback(this, 0);
        IPAQResultsCallback onError = new IPAQResultsCallback(this, 1);
        // Mode 0 handles success and mode 1 handles errors; the observer is subscribed through a
        // and then added to disposables.
        io.reactivex.rxjava3.internal.operators.single.f observer =
                new io.reactivex.rxjava3.internal.operators.single.f(onSuccess, 2, onError);
        mapped.a(observer);
        disposables.a(observer);
    }
    
    public IPAQResultsViewModel(
            TestSubmissionRepository repository,
            ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        mutableResults = new SingleLiveEvent();
        results = mutableResults;
        mutableError = new SingleLiveEvent();
        error = mutableError;
    }
}
