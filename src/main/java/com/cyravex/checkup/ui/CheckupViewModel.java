package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.x;
import androidx.lifecycle.l0;

import com.cyravex.account.ui.LoggingErrorConsumer;
import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.assessments.models.api.response.ApiModelAssessments;
import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.companion.models.local.VersionStatus;
import com.cyravex.companion.repositories.PlayerStatusMapper;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

/**
 * Each piece of state is a pair of fields pointing to the same object. The mutable* field is
 * written inside this class, and its twin is the one exposed to observers.
 */
public final class CheckupViewModel extends BaseViewModel {

    public final AssessmentsRepository assessmentRepository;
    public final TestSubmissionRepository companionRepository;
    public final CyravexPreferences statesStore;
    public final l0 mutableAssessments;
    public final l0 assessments;
    public final SingleLiveEvent mutableNavigation;
    public final SingleLiveEvent navigation;
    public final l0 mutableLoading;
    public final l0 loadingState;
    public boolean firstLoad;
    public boolean isRefreshing;
    public boolean loading;
    public final l0 mutableVersion;
    public final l0 version;
    public final l0 mutableUpdate;
    public final l0 update;
    public final SingleLiveEvent mutableErrorEvent;
    public final SingleLiveEvent errorEvent;
    public VersionStatus versionStatus;


    /**
     * Only cyravexPreferences and connectivityChecker are null-checked. Both repositories are
     * dereferenced later, in refreshAssessments.
     */
    public CheckupViewModel(AssessmentsRepository assessmentsRepository, TestSubmissionRepository testSubmissionRepository, CyravexPreferences cyravexPreferences, ConnectivityChecker connectivityChecker) {
        super(connectivityChecker);
        // The labels passed here are the ones used in the exception messages, so a null
        // connectivityChecker is reported as "networkManager".
        Intrinsics.checkNotNullParameter(cyravexPreferences, "statesStore");
        Intrinsics.checkNotNullParameter(connectivityChecker, "networkManager");
        this.assessmentRepository = assessmentsRepository;
        this.companionRepository = testSubmissionRepository;
        this.statesStore = cyravexPreferences;
        l0 assessmentsLiveData = new l0();
        this.mutableAssessments = assessmentsLiveData;
        this.assessments = assessmentsLiveData;
        SingleLiveEvent navigationEvent = new SingleLiveEvent();
        this.mutableNavigation = navigationEvent;
        this.navigation = navigationEvent;
        l0 loadingLiveData = new l0();
        this.mutableLoading = loadingLiveData;
        this.loadingState = loadingLiveData;
        // firstLoad starts true. isRefreshing and loading start false by Java default.
        this.firstLoad = true;
        l0 versionLiveData = new l0();
        this.mutableVersion = versionLiveData;
        this.version = versionLiveData;
        l0 updateLiveData = new l0();
        this.mutableUpdate = updateLiveData;
        this.update = updateLiveData;
        SingleLiveEvent errorLiveEvent = new SingleLiveEvent();
        this.mutableErrorEvent = errorLiveEvent;
        this.errorEvent = errorLiveEvent;
    }

    /**
     * When isRefreshing is true, setLoading(false) runs first. The same flag is also passed to
     * CheckupStateUpdater.
     */
    public final void refreshAssessments(boolean isRefreshing) {
        if (isRefreshing) {
            setLoading(false);
        }
        io.reactivex.rxjava3.core.o<ApiModelAssessments> assessmentsRequest = com.google.android.gms.dynamite.f.b0(this.assessmentRepository.apiManager).a();
        io.reactivex.rxjava3.core.n scheduler = io.reactivex.rxjava3.schedulers.e.c;
        io.reactivex.rxjava3.internal.operators.single.i assessmentsOnScheduler = assessmentsRequest.g(scheduler);
        io.reactivex.rxjava3.internal.operators.single.g mappedAssessments = new io.reactivex.rxjava3.internal.operators.single.g(assessmentsOnScheduler, ResultMapper.assessmentsMapper, 0);
        io.reactivex.rxjava3.internal.operators.single.g assessmentsResult = new io.reactivex.rxjava3.internal.operators.single.g(mappedAssessments, ResultMapper.assessmentsResultMapper, 2);
        TestSubmissionRepository testSubmissionRepository = this.companionRepository;
        NetworkManager networkManager = testSubmissionRepository.apiClient;
        // Throws if the repository's apiClient is null, before any request is built.
        Intrinsics.checkNotNullParameter(networkManager, "<this>");
        io.reactivex.rxjava3.internal.operators.single.i testSubmissionRequest = com.google.firebase.crashlytics.internal.common.g.M(networkManager).c().d(scheduler).g(scheduler).d(scheduler);
        x testSubmissionHandler = new x(6, testSubmissionRepository);
        io.reactivex.rxjava3.internal.operators.single.e handledTestSubmission = new io.reactivex.rxjava3.internal.operators.single.e(testSubmissionRequest, testSubmissionHandler, 1);
        io.reactivex.rxjava3.internal.operators.single.g playerStatus = new io.reactivex.rxjava3.internal.operators.single.g(handledTestSubmission, PlayerStatusMapper.INSTANCE, 1);
        // The assessments result and the player status are joined here, and CheckupStateUpdater
        // receives both.
        CheckupStateUpdater checkupStateUpdater = new CheckupStateUpdater(this, isRefreshing);
        io.reactivex.rxjava3.core.o combined = io.reactivex.rxjava3.core.o.k(assessmentsResult, playerStatus, checkupStateUpdater);
        io.reactivex.rxjava3.core.o scheduled = combined.g(scheduler).d(scheduler);
        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(LoggingErrorConsumer.consumeCompletion, 2, new x(5, this));
        scheduled.a(observer);
        // The observer is registered with disposables after subscribing, so it is tied to this
        // view model.
        this.disposables.a(observer);
    }
}
