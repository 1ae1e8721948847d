/*
 * Holds the state of a TM6 test run and turns the collected measurements into a results post.
 * submitResults runs mainAlgorithm over the measurement list and step count, and sends nothing
 * when it returns null. Otherwise it runs four alternative algorithms, converts the main result,
 * its intervals and the non-null alternatives to API models, and posts them. The post goes through
 * the repository's apiClient in a staged RxJava Single chain whose observer is kept in
 * disposables. Each single live event except eventThree has a matching *View field that points to
 * the same object.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import android.location.Location;
import android.os.CountDownTimer;

import androidx.compose.foundation.x0;
import androidx.compose.ui.input.pointer.k0;

import com.cyravex.activity.ui.detail.CallbackConsumer;
import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.companion.models.api.request.ApiModelTestTm6AlternativeResult;
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost;
import com.cyravex.companion.models.local.IncompleteReason;
import com.cyravex.companion.models.local.TM6AlgoData;
import com.cyravex.companion.models.local.TM6AlgoDataInterval;
import com.cyravex.companion.models.parser.TM6DataParserKt;
import com.cyravex.companion.models.processing.TM6Algorithms;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_common.config.Configuration2;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.core.o;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.s;
import kotlin.jvm.internal.Intrinsics;

public final class TM6ViewModel extends BaseViewModel {

    public final CyravexPreferences statesStore;

    public final TestSubmissionRepository repository;

    public final Configuration2 configuration;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventOne;

    /**
     * Same object as eventOne; a value posted to eventOne is what observers of eventOneView
     * receive. The same aliasing holds for the other *View fields.
     */
    public final com.cyravex.core_ui.utils.SingleLiveEvent eventOneView;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventTwo;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventTwoView;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventThree;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventFour;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventFourView;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventFive;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventFiveView;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventSix;

    public final com.cyravex.core_ui.utils.SingleLiveEvent eventSixView;

    /**
     * Passed as the second argument to each algorithm call in submitResults; this class only reads
     * it.
     */
    public int stepCount;

    public Location location;

    /**
     * Created empty in the constructor and passed unchanged to all five algorithm calls; this
     * class never adds to it.
     */
    public final ArrayList measurements;

    public CountDownTimer countDownTimer;

    public boolean isRunning;

    public TM6ViewModel(CyravexPreferences statesStore,
                        TestSubmissionRepository repository, Configuration2 configuration,
                        com.cyravex.core_common.utils.ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.statesStore = statesStore;
        this.repository = repository;
        this.configuration = configuration;
        this.eventOne = new com.cyravex.core_ui.utils.SingleLiveEvent();
        this.eventOneView = this.eventOne;
        this.eventTwo = new com.cyravex.core_ui.utils.SingleLiveEvent();
        this.eventTwoView = this.eventTwo;
        this.eventThree = new com.cyravex.core_ui.utils.SingleLiveEvent();
        this.eventFour = new com.cyravex.core_ui.utils.SingleLiveEvent();
        this.eventFourView = this.eventFour;
        this.eventFive = new com.cyravex.core_ui.utils.SingleLiveEvent();
        this.eventFiveView = this.eventFive;
        this.eventSix = new com.cyravex.core_ui.utils.SingleLiveEvent();
        this.eventSixView = this.eventSix;
        this.measurements = new ArrayList();
    }

    /**
     * Example: with four alternative algorithms of which averageAlgorithm alone returns null, the
     * post carries three alternative results. When mainAlgorithm itself returns null, nothing
     * after setLoading(true) runs and no request is built.
     */
    public final void submitResults(final float lapDuration, final float yieldDuration,
                                    final boolean isCompleted,
                                    final IncompleteReason reason, final boolean isFinished) {
        final Float lapDurationBoxed = lapDuration;
        final Float yieldDurationBoxed = yieldDuration;
        // onFinish captures isFinished and onError captures this view model; later they become the
        // success and error consumers of the chain.
        final x0 onFinish = new x0(3, this, isFinished);
        final k0 onError = new k0(27, this);
        setLoading(true);
        final TM6Algorithms algorithms = TM6Algorithms.INSTANCE;
        final ArrayList list = this.measurements;
        final TM6AlgoData mainData = algorithms.mainAlgorithm(list, this.stepCount);
        // Filled in a fixed order: twentyMeterAlgorithm, averageAlgorithm, medianX1Algorithm,
        // medianX2Algorithm, with null results skipped. That order carries over into
        // alternativeResults.
        final ArrayList onErrorAlgos = new ArrayList();
        if (mainData != null) {
            TM6AlgoData it = algorithms.twentyMeterAlgorithm(list, this.stepCount);
            if (it != null) {
                onErrorAlgos.add(it);
            }
            it = algorithms.averageAlgorithm(list, this.stepCount);
            if (it != null) {
                onErrorAlgos.add(it);
            }
            it = algorithms.medianX1Algorithm(list, this.stepCount);
            if (it != null) {
                onErrorAlgos.add(it);
            }
            it = algorithms.medianX2Algorithm(list, this.stepCount);
            if (it != null) {
                onErrorAlgos.add(it);
            }
            // Both durations pass through androidx.work.impl.model.f.A, and the post takes the
            // resulting Float values, not the raw floats.
            final Float lapDurationSanitized = androidx.work.impl.model.f.A(lapDurationBoxed);
            final Float yieldDurationSanitized = androidx.work.impl.model.f.A(yieldDurationBoxed);
            TestSubmissionRepository repository = this.repository;
            repository.getClass();
            String reasonStr = IncompleteReason.Companion.with(reason);
            float distance = mainData.getDistance();
            int steps = mainData.getSteps();
            float accuracy = mainData.getAccuracy();
            float speed = mainData.getSpeed();
            Float maxAccuracy = mainData.getMaxAccuracy();
            // A null maxAccuracy or null points is sent as 0 rather than left out.
            float maxAccuracyFallback = maxAccuracy != null ? maxAccuracy.floatValue() : 0.0F;
            Integer points = mainData.getPoints();
            int pointsInt = points != null ? points.intValue() : 0;
            List intervals;
            List<TM6AlgoDataInterval> intervalData = mainData.getInterval();
            if (intervalData != null) {
                Iterable<TM6AlgoDataInterval> intervalIterable = (Iterable) intervalData;
                ArrayList intervalList = new ArrayList(kotlin.collections.n.O0(intervalIterable, 10));
                for (TM6AlgoDataInterval itData : intervalIterable) {
                    intervalList.add(
                            TM6DataParserKt.toApiModelTestTm6Interval(itData)
                    );
                }
                intervals = intervalList;
            } else {
                // A null interval list is replaced with s.X rather than passed on as null.
                intervals = s.X;
            }
            ArrayList<ApiModelTestTm6AlternativeResult> alternativeResults =
                    new ArrayList<>(kotlin.collections.n.O0(onErrorAlgos, 10));
            for (TM6AlgoData resultAlgo : (ArrayList<TM6AlgoData>) onErrorAlgos) {
                alternativeResults.add(
                        TM6DataParserKt.toApiModelTestTm6AlternativeResult(resultAlgo)
                );
            }
            // Converts milliseconds since the epoch to whole seconds, dropping the remainder; for
            // example 12,999 ms gives 12.
            long submittedTs = (new Date()).getTime() / 1000L;
            final ApiModelTestTm6ResultsPost results = new ApiModelTestTm6ResultsPost(
                    isCompleted,
                    reasonStr,
                    distance,
                    steps,
                    accuracy,
                    speed,
                    maxAccuracyFallback,
                    pointsInt,
                    intervals,
                    lapDurationSanitized,
                    yieldDurationSanitized,
                    alternativeResults,
                    Long.valueOf(submittedTs)
            );
            // The chain is built in stages: the request Single from g0, two scheduler stages, a
            // stage holding onResultPosted with the repository and the results, a stage applying
            // ResultMapper.TM6_RESULTS_MAPPER, then two more scheduler stages.
            o resultSingle = com.google.firebase.crashlytics.internal.common.g.g0(repository.apiClient, results);
            io.reactivex.rxjava3.core.n ioScheduler = io.reactivex.rxjava3.schedulers.e.c;
            io.reactivex.rxjava3.internal.operators.single.i observed = resultSingle.g(ioScheduler)
                    .d(io.reactivex.rxjava3.android.schedulers.c.a());
            androidx.media3.extractor.text.ssa.e onResultPosted =
                    new androidx.media3.extractor.text.ssa.e(repository, 5, results);
            io.reactivex.rxjava3.internal.operators.single.e withResultPosted =
                    new io.reactivex.rxjava3.internal.operators.single.e(observed, onResultPosted, 0);
            ResultMapper mapper = ResultMapper.TM6_RESULTS_MAPPER;
            o mapped = new io.reactivex.rxjava3.internal.operators.single.g(withResultPosted, mapper, 0).g(ioScheduler)
                    .d(io.reactivex.rxjava3.android.schedulers.c.a());
            // CallbackConsumer receives 1 for the onFinish path and 2 for the onError path, and
            // both go into the single observer.
            CallbackConsumer successConsumer = new CallbackConsumer(onFinish, 1);
            CallbackConsumer errorConsumer = new CallbackConsumer(onError, 2);
            io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(
                    successConsumer,
                    2,
                    errorConsumer
            );
            mapped.a(observer);
            // The same observer is subscribed to mapped and also passed to the inherited
            // disposables.
            disposables.a(observer);
        }

    }

}
