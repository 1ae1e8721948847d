/*
 * A single RxJava Consumer whose int kind picks the behaviour of accept. Kinds 0, 1 and 3 treat
 * the value as an ApiModelTracker and save it through the repository. Kinds 2 and 4 treat it as a
 * Throwable and react to one specific API error. Any other kind treats it as a Tracker and sets up
 * fitness subscriptions through the repository's FitnessManager. The kind is fixed at
 * construction, so an instance always does the same job, and the repository supplies the DAO, the
 * fitness manager and the save call.
 */
package com.cyravex.tracker.repositories;

import androidx.appcompat.app.x;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.measurement.l4;
import com.google.firebase.components.d;
import com.cyravex.account.ui.TimberLogAction;
import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.core_common.network.errors.ApiException;
import com.cyravex.core_common.network.models.api.response.CustomBodyError;
import com.cyravex.fitness.manager.FitnessManager;
import com.cyravex.fitness.manager.FitnessSubscriptions;
import com.cyravex.fitness.manager.SubscriptionSingle;
import com.cyravex.player.repositories.ErrorConsumer;
import com.cyravex.tracker.models.api.response.ApiModelTracker;
import com.cyravex.tracker.models.local.Tracker;
import com.cyravex.tracker.models.parser.TrackerParser;
import com.cyravex.tracker.storage.dao.TrackerDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.g;
import io.reactivex.rxjava3.internal.operators.single.i;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerSyncConsumer implements Consumer {
    /**
     * This field is read by accept and again by onError and onTrackerReceived, whose switches
     * group kinds differently: kind 3 lands in the default branch of onTrackerReceived, and kind 4
     * in the default branch of onError.
     */
    public final int kind;
    public final TrackerRepository repository;

    public TrackerSyncConsumer(TrackerRepository trackerRepository, int i) {
        this.kind = i;
        this.repository = trackerRepository;
    }

    /**
     * Kinds 2 and 4 run identical steps and differ only in the TimberLogAction number (5 or 6) and
     * the ErrorConsumer handler (12 or 13) given to the final subscription. An error that is not
     * an ApiException returns right after the d.H call.
     */
    public final void onError(Throwable error) {
        String code;
        int i = this.kind;
        TrackerRepository trackerRepository = this.repository;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(error, "it");
                d logger = timber.log.a.a;
                Object[] args = new Object[0];
                logger.getClass();
                d.H(args);
                boolean isApiError = error instanceof ApiException;
                int matchesErrorCode = 0;
                if (isApiError) {
                    if (isApiError) {
                        CustomBodyError bodyError = l4.E(error);
                        // This becomes 1 only when a body error exists, its code is non-null and
                        // equals the fixed string. A missing body or a missing code gives 0
                        // instead of throwing.
                        matchesErrorCode = (bodyError == null || (code = bodyError.getCode()) == null || !code.equals("31fffcb7-7c01-4881-8310-d355a9ebb1f1")) ? 0 : 1;
                    }
                    // This API error code runs the DAO task for "activity" trackers
                    if (matchesErrorCode != 0) {
                        d.F();
                        // Calling getClass on the DAO throws a NullPointerException here if the
                        // repository holds no DAO, before any task is built.
                        TrackerDao trackerDao = trackerRepository.trackerDao;
                        trackerDao.getClass();
                        androidx.camera.core.impl.utils.executor.b deleteTask = new androidx.camera.core.impl.utils.executor.b(trackerDao, 11, "activity");
                        Completable completable = new io.reactivex.rxjava3.internal.operators.completable.c(1, deleteTask);
                        Scheduler scheduler = Schedulers.c;
                        // The outcome goes to TimberLogAction(5) and ERROR_HANDLER_12 rather than
                        // back to the caller, and onError returns immediately afterwards.
                        completable.g(scheduler).c(scheduler).d(new TimberLogAction(5), ErrorConsumer.ERROR_HANDLER_12);
                        return;
                    }
                    // An ApiException with any other code, or with none, is dropped here.
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "it");
                d logger2 = timber.log.a.a;
                Object[] args2 = new Object[0];
                logger2.getClass();
                d.H(args2);
                boolean isApiError2 = error instanceof ApiException;
                int matchesErrorCode2 = 0;
                if (isApiError2) {
                    if (isApiError2) {
                        CustomBodyError bodyError2 = l4.E(error);
                        matchesErrorCode2 = (bodyError2 == null || (code = bodyError2.getCode()) == null || !code.equals("31fffcb7-7c01-4881-8310-d355a9ebb1f1")) ? 0 : 1;
                    }
                    if (matchesErrorCode2 != 0) {
                        d.F();
                        TrackerDao trackerDao2 = trackerRepository.trackerDao;
                        trackerDao2.getClass();
                        androidx.camera.core.impl.utils.executor.b deleteTask2 = new androidx.camera.core.impl.utils.executor.b(trackerDao2, 11, "activity");
                        Completable completable2 = new io.reactivex.rxjava3.internal.operators.completable.c(1, deleteTask2);
                        Scheduler scheduler2 = Schedulers.c;
                        completable2.g(scheduler2).c(scheduler2).d(new TimberLogAction(6), ErrorConsumer.ERROR_HANDLER_13);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Every kind stores the API tracker through saveApiModelTracker; kind 1 then also passes it to
     * TrackerParser.
     */
    public final void onTrackerReceived(ApiModelTracker apiModelTracker) {
        // Kind 3, and any kind other than 0 or 1, reaches the default branch, which behaves like
        // kind 0.
        int i = this.kind;
        TrackerRepository trackerRepository = this.repository;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(apiModelTracker, "it");
                trackerRepository.saveApiModelTracker(apiModelTracker);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(apiModelTracker, "it");
                trackerRepository.saveApiModelTracker(apiModelTracker);
                // An exception from fromApiModel propagates out of accept after
                // saveApiModelTracker has already been called.
                TrackerParser.INSTANCE.fromApiModel(apiModelTracker);
                return;
            default:
                Intrinsics.checkNotNullParameter(apiModelTracker, "it");
                trackerRepository.saveApiModelTracker(apiModelTracker);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                onTrackerReceived((ApiModelTracker) obj);
                return;
            case 1:
                onTrackerReceived((ApiModelTracker) obj);
                return;
            case 2:
                onError((Throwable) obj);
                return;
            case 3:
                onTrackerReceived((ApiModelTracker) obj);
                return;
            case 4:
                onError((Throwable) obj);
                return;
            default:
                // Kinds 5 and above, and negative kinds, land here; the value must be a non-null
                // Tracker, or this check throws.
                Intrinsics.checkNotNullParameter((Tracker) obj, "it");
                FitnessManager fitnessManager = this.repository.googleFitnessManager;
                List list = FitnessSubscriptions.dataTypes;
                // This fails fast if the repository's googleFitnessManager field is null.
                Intrinsics.checkNotNullParameter(fitnessManager, "<this>");
                Iterable iterable = (Iterable) FitnessSubscriptions.dataTypes;
                // One subscription single per fitness data type, zipped together
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DataType dataType : (Iterable<DataType>) iterable) {
                    // Each entry must be non-null; a null DataType in the list throws before the
                    // combined Single is built.
                    Intrinsics.checkNotNull(dataType);
                    SubscriptionSingle subscription = new SubscriptionSingle(fitnessManager, dataType, 0);
                    arrayList.add(new io.reactivex.rxjava3.internal.operators.single.b(0, subscription));
                }
                i zipped = Single.l(arrayList, ResultMapper.mode27).g(Schedulers.c);
                x xVar = new x(0, fitnessManager);
                // Success and failure go to ErrorConsumer's subscribe handlers, so accept returns
                // without waiting for the subscriptions.
                new g(zipped, xVar, 0).e(ErrorConsumer.SUBSCRIBE_SUCCESS_HANDLER, ErrorConsumer.SUBSCRIBE_ERROR_HANDLER);
                return;
        }
    }
}
