package com.cyravex.program.ui.detail;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.l0;

import com.cyravex.activity.repositories.ActivityRepositoryFunction;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.messaging.ui.details.MixedActionLambda;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.program.repositories.ProgramRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

public final class ProgramViewModel extends BaseViewModel {
    public final ProgramRepository programRepository;

    public final l0 mutableProgramDetails;

    public final l0 programDetails;
    public final SingleLiveEvent mutableErrorEvent;
    public final SingleLiveEvent errorEvent;

    /**
     * Only networkManager is null-checked here. programRepository is first dereferenced in
     * loadProgram.
     */
    public ProgramViewModel(ProgramRepository programRepository, ConnectivityChecker networkManager) {
        super(networkManager);
        SharedHelpers.checkParameterNotNull(networkManager, "networkManager");
        this.programRepository = programRepository;

        this.mutableProgramDetails = new l0();
        // Both names refer to the same object, so observers of programDetails see whatever is
        // given to mutableProgramDetails.
        this.programDetails = this.mutableProgramDetails;

        this.mutableErrorEvent = new SingleLiveEvent();
        // The same aliasing applies to the error event.
        this.errorEvent = this.mutableErrorEvent;
    }

    /**
     * programId must be non-null. context and uri are not checked here; they are passed on to
     * ActivityRepositoryFunction.
     */
    public final void loadProgram(final Context context, final String programId,final Uri uri, final MixedActionLambda onSuccess,final ProgramStatusHandler onError) {
        SharedHelpers.checkParameterNotNull(programId, "programId");
        setLoading(false);
        final ProgramRepository repository = this.programRepository;
        // getClass() throws NullPointerException on a null repository before any request is built.
        repository.getClass();
        NetworkManager getProgram = repository.apiManager;
        SharedHelpers.checkParameterNotNull(getProgram, "<this>");
        Single<ResponseBody> request = com.google.android.play.core.appupdate.b.Y(getProgram).exportJourney(programId);
        // The same scheduler serves the request and the step after it.
        Scheduler singleOnScheduler = Schedulers.c;
        io.reactivex.rxjava3.internal.operators.single.i subscribedRequest = request.g(singleOnScheduler);
        ActivityRepositoryFunction singleOp = new ActivityRepositoryFunction(uri, 2, context);
        // The export result goes through ActivityRepositoryFunction, and the last stage takes the
        // Android main-thread scheduler, where the callbacks then run.
        Single savedExport = new io.reactivex.rxjava3.internal.operators.single.g(subscribedRequest, singleOp, 0)
            .g(singleOnScheduler)
            .d(AndroidSchedulers.mainThread());
        androidx.media3.extractor.text.ssa.e success = new androidx.media3.extractor.text.ssa.e(onSuccess, 14, this);
        androidx.media3.extractor.text.ssa.e error = new androidx.media3.extractor.text.ssa.e(onError, 15, this);
        io.reactivex.rxjava3.internal.operators.single.f subscribe = new io.reactivex.rxjava3.internal.operators.single.f(success, 2, error);
        savedExport.a(subscribe);
        // Registered in disposables together with the view model's other subscriptions.
        this.disposables.a(subscribe);
    }
}
