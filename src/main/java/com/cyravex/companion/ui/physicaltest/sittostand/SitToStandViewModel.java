/*
 * Drives a sit-to-stand test run. It holds the repository, configuration and state store, the
 * observable channels for the screen, two CountDownTimers, two timer tasks, an elapsed-time clock
 * and counters. saveResults sends the counters and clock reading to the repository and routes
 * success through SitToStandResultsConsumer to result or ready. stop halts the clock, sets the
 * state to STOPPED, cancels all four timers and emits a stop signal. onCleared cancels the same
 * timers without touching that state. The test state starts as WAITING.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.CountDownTimer;

import androidx.lifecycle.l0;

import com.cyravex.companion.models.local.IncompleteReason;
import com.cyravex.companion.models.videostream.Flow;
import com.cyravex.companion.models.videostream.SignalType;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.config.AppConfiguration;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_common.utils.ElapsedTimer;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SitToStandViewModel extends BaseViewModel {
    public final StatesStore statesStore;
    public final TestSubmissionRepository repository;
    public final AppConfiguration configuration;
    /**
     * Each channel is kept under two names, the one ending in Data referring to the same object;
     * submitting has no second name.
     */
    public final l0 stateSource;
    public final l0 stateData;
    public final SingleLiveEvent progress;
    public final SingleLiveEvent progressData;
    public final SingleLiveEvent countdown;
    public final SingleLiveEvent countdownData;
    public final SingleLiveEvent stopEvents;
    public final SingleLiveEvent stopEventsData;
    public final SingleLiveEvent instructions;
    public final SingleLiveEvent instructionsData;
    public final SingleLiveEvent warnings;
    public final SingleLiveEvent warningsData;
    public final l0 speech;
    public final l0 speechData;
    public final l0 flow;
    public final l0 flowData;
    public final l0 phase;
    public final l0 phaseData;
    public final l0 finished;
    public final l0 finishedData;
    public final l0 error;
    public final l0 errorData;
    public final l0 retry;
    public final l0 retryData;
    public final l0 navigate;
    public final l0 navigateData;
    public final SingleLiveEvent reason;
    public final SingleLiveEvent reasonData;
    public final SingleLiveEvent saved;
    public final SingleLiveEvent savedData;
    public final SingleLiveEvent submitting;
    public final SingleLiveEvent result;
    public final SingleLiveEvent resultData;
    public final SingleLiveEvent ready;
    public final SingleLiveEvent readyData;
    public SitToStandTimerTask tickTask;
    public SitToStandTimerTask timeoutTask;
    public String testId;
    public CountDownTimer recordTimer;
    public CountDownTimer countdownTimer;
    /**
     * saveResults reads its elapsed time, and stop halts it before anything else.
     */
    public final ElapsedTimer clock;
    public int reps;
    public SitToStandState testState;
    public int errors;
    public int targetReps;
    public long startTime;
    public boolean stopped;
    public int repCount;

    public SitToStandViewModel(StatesStore statesStore, TestSubmissionRepository testSubmissionRepository, AppConfiguration configuration, ConnectivityChecker connectivityChecker) {
        super(connectivityChecker);
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(connectivityChecker, "networkManager");
        this.statesStore = statesStore;
        this.repository = testSubmissionRepository;
        this.configuration = configuration;
        this.stateSource = new l0();
        this.stateData = this.stateSource;
        this.progress = new SingleLiveEvent();
        this.progressData = this.progress;
        this.countdown = new SingleLiveEvent();
        this.countdownData = this.countdown;
        this.stopEvents = new SingleLiveEvent();
        this.stopEventsData = this.stopEvents;
        this.instructions = new SingleLiveEvent();
        this.instructionsData = this.instructions;
        this.warnings = new SingleLiveEvent();
        this.warningsData = this.warnings;
        this.speech = new l0();
        this.speechData = this.speech;
        this.flow = new l0();
        this.flowData = this.flow;
        this.phase = new l0();
        this.phaseData = this.phase;
        this.finished = new l0();
        this.finishedData = this.finished;
        this.error = new l0();
        this.errorData = this.error;
        this.retry = new l0();
        this.retryData = this.retry;
        this.navigate = new l0();
        this.navigateData = this.navigate;
        this.reason = new SingleLiveEvent();
        this.reasonData = this.reason;
        this.saved = new SingleLiveEvent();
        this.savedData = this.saved;
        this.submitting = new SingleLiveEvent();
        this.result = new SingleLiveEvent();
        this.resultData = this.result;
        this.ready = new SingleLiveEvent();
        this.readyData = this.ready;
        this.testState = SitToStandState.WAITING;
        this.clock = new ElapsedTimer();
    }

    public final void saveResults(IncompleteReason reason, float gyroX, float gyroY, boolean userComesFromStandAlone) {
        // Loading is cleared before the testId check, so it is turned off even when nothing is
        // submitted.
        this.setLoading(false);
        // Without a testId the call returns with no request and no event, so neither result nor
        // ready fires.
        if (this.testId == null) {
            return;
        }
        TestSubmissionRepository repo = this.repository;
        String testId = this.testId;
        // Any non-null reason marks the submission as incomplete.
        boolean incomplete = reason != null;
        // The local names differ from the fields they copy: sitCount is repCount, standCount is
        // targetReps, repCount is reps and repMargin is errors. The local startTime holds the
        // clock's elapsed time, and the startTime field is passed separately.
        int sitCount = this.repCount;
        int standCount = this.targetReps;
        int repCount = this.reps;
        int repMargin = this.errors;
        long startTime = this.clock.getElapsedTime();
        // submitSitToStandResults therefore receives, in order: testId, incomplete, reason,
        // repCount, targetReps, errors, the startTime field, reps, elapsed time, gyroX and gyroY.
        io.reactivex.rxjava3.core.o single = repo.submitSitToStandResults(testId, incomplete, reason, sitCount, standCount, repMargin, this.startTime, repCount, startTime, gyroX, gyroY);
        // Kind 1 routes success back to this model: the results go to result, or with
        // userComesFromStandAlone only ready fires.
        SitToStandResultsConsumer onSuccess = new SitToStandResultsConsumer(userComesFromStandAlone, this, 1);
        SitToStandObserver onError = new SitToStandObserver(this, 2);
        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess, 2, onError);
        single.a(observer);
        this.disposables.a(observer);
    }

    public final void stop() {
        this.clock.stop();
        this.testState = SitToStandState.STOPPED;
        // Each timer is cancelled only if it was created. The fields keep their references, so a
        // second stop cancels them again.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        if (this.recordTimer != null) {
            this.recordTimer.cancel();
        }
        if (this.tickTask != null) {
            this.tickTask.cancel();
        }
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
        }
        this.stopped = true;
        // This is the only place the stop signal is emitted; onCleared cancels the same timers
        // without it.
        kotlin.i flow = new kotlin.i(SignalType.FLOW.getValue(), Flow.STOP.getValue());
        this.stopEvents.k(flow);
    }

    @Override
    public final void onCleared() {
        // Unlike stop, clearing leaves testState, stopped and the clock as they were and emits no
        // signal.
        super.onCleared();
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
        }
        if (this.tickTask != null) {
            this.tickTask.cancel();
        }
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        if (this.recordTimer != null) {
            this.recordTimer.cancel();
        }
    }
}
