/*
 * Builds the fitness read-and-upload chain that runs after a tracker has been fetched. It derives
 * several time windows from the stored last-sync time, the beta flag and NetworkConfig values. It
 * then starts three PermissionsRequestSingle reads, each with a fallback, plus a longer series
 * read. The four results are combined through a ManagerHolder-based function and passed on through
 * ActivityPipelineFunction, PostActivityMapper and a final mapper, all built from the owning
 * ActivityRepository. The Tracker value itself is only null-checked.
 */
package com.cyravex.activity.repositories;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.fitness.manager.FitnessManager;
import com.cyravex.fitness.manager.FitnessReadFallback;
import com.cyravex.fitness.manager.ManagerHolder;
import com.cyravex.fitness.manager.PermissionsRequestSingle;
import com.cyravex.fitness.manager.RangeReadFallback;
import com.cyravex.tracker.models.local.Tracker;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.g;
import io.reactivex.rxjava3.internal.operators.single.i;
import io.reactivex.rxjava3.internal.operators.single.l;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.x;

/**
 * Reads Google Fit data once the tracker is known and feeds it into the activity pipeline.
 */
public final class FitnessSyncFunction implements Function {
    public final ActivityRepository repository;
    public final boolean force;
    public final String userId;

    @Override
    public final Object apply(Object t) {
        Tracker tracker = (Tracker) t;
        Intrinsics.checkNotNullParameter(tracker, "it");
        ActivityRepository activityRepository = this.repository;
        FitnessManager fitnessManager = activityRepository.googleFitnessManager;
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();

        // Beta mode changes both the overlap applied to the last sync time and the end of the
        // series window below; the flag is false when unset.
        boolean isBeta = fitnessManager.storage.sharedPreferences.getBoolean("player_is_beta", false);

        // lastSync comes from cheatingPreferences, keyed by the fitness manager's own user id
        // rather than the userId field. It is 0 when either the id or its entry is missing, and 0
        // selects the first-run branches below.
        String userId = fitnessManager.preferences.getUserId();
        long lastSync;
        if (userId != null) {
            TimestampStore timestampStore = fitnessManager.cheatingPreferences;
            Long storedTimestamp = (Long) timestampStore.getTimestamps().get(userId);
            if (storedTimestamp != null) {
                lastSync = storedTimestamp;
            } else {
                lastSync = 0L;
            }
        } else {
            lastSync = 0L;
        }

        // Determine effective start date (adaptive look-back)
        calendar.setTime(date);
        long currentTime = calendar.getTimeInMillis();
        NetworkConfig configManager = fitnessManager.configManager;
        // Each config value is reduced by one before use; for example, a tokenExpiryDays of 4
        // gives a 3-day default window.
        int currentAttempt = configManager.maxConcurrentRequests - 1;
        int baseWindowDays = configManager.tokenExpiryDays - 1;
        int maxWindowDays = configManager.backoffDelayMillis - 1;
        if (lastSync != 0) {
            // toDays truncates, so 71 hours since lastSync counts as 2 days; a lastSync in the
            // future gives a negative count, which is treated as 0.
            Integer daysSinceLast = (int) TimeUnit.MILLISECONDS.toDays(currentTime - lastSync);
            if (daysSinceLast.intValue() < 0) {
                daysSinceLast = null;
            }
            int days = daysSinceLast != null ? daysSinceLast.intValue() : 0;
            com.google.firebase.components.d dVar = timber.log.a.a;
            Object[] objArr = new Object[0];
            dVar.getClass();
            com.google.firebase.components.d.d(objArr);

            // Calendar field 7 is DAY_OF_WEEK, and adding to it shifts the date by whole days.
            // Example: 2 days since lastSync, with currentAttempt 2 and maxWindowDays 6, gives
            // min(4, 6) = 4 days back.
            int lookBackDays = Math.min(days + currentAttempt, maxWindowDays);
            calendar.add(7, -lookBackDays);
        } else {
            // No sync recorded yet: look back the default window
            calendar.add(7, -baseWindowDays);
        }
        com.google.android.gms.common.wrappers.a.W0(calendar);
        long userInitAllowedFetchStart = calendar.getTimeInMillis();

        // Never look back more than 14 days from the current date
        calendar.setTime(date);
        calendar.add(7, -14);
        com.google.android.gms.common.wrappers.a.W0(calendar);
        long absoluteMax14DaysBack = calendar.getTimeInMillis();

        // Taking the later instant keeps this start no more than 14 days back, so a 20-day
        // look-back is clamped to 14. Only the catch-up read uses this value; the first two reads
        // use the unclamped userInitAllowedFetchStart.
        long fetchStartTimeCatchup = Math.max(absoluteMax14DaysBack, userInitAllowedFetchStart);

        com.google.firebase.components.d dVar = timber.log.a.a;
        com.google.android.gms.common.wrappers.a.z0(new Date(userInitAllowedFetchStart));
        com.google.android.gms.common.wrappers.a.z0(new Date(currentTime));
        com.google.android.gms.common.wrappers.a.z0(new Date(lastSync));
        com.google.android.gms.common.wrappers.a.z0(new Date(fetchStartTimeCatchup));
        Object[] objArr = new Object[0];
        dVar.getClass();
        com.google.firebase.components.d.d(objArr);

        // Setup for weekly/longtail fetch
        calendar.setTime(date);
        // With history, the series start is the later of 14 days ago and lastSync minus an overlap
        // of one day (beta) or five minutes (release). In release mode, a lastSync 2 days ago
        // gives 2 days plus 5 minutes back, while one 20 days ago gives 14 days back.
        if (lastSync != 0) {
            // With history, start two weeks back
            calendar.add(7, -14);
            com.google.android.gms.common.wrappers.a.W0(calendar);

            Calendar calLastSync = Calendar.getInstance();
            calLastSync.setTime(new Date(lastSync));
            if (isBeta) {
                // Beta: 1 Day Safety Overlap
                calLastSync.add(Calendar.DAY_OF_WEEK, -1);
            } else {
                // Release: 5 Min Safety Overlap
                calLastSync.add(Calendar.MINUTE, -5);
            }
            com.google.android.gms.common.wrappers.a.W0(calLastSync);

            // Use whichever is later
            if (calLastSync.after(calendar)) {
                calendar.setTimeInMillis(calLastSync.getTimeInMillis());
            }
        } else {
            // First run: check last 5 days broadly
            calendar.add(7, -5);
            com.google.android.gms.common.wrappers.a.W0(calendar);
        }
        long weeklyStart = calendar.getTimeInMillis();

        calendar.setTime(date);
        calendar.add(7, -1);
        com.google.android.gms.common.wrappers.a.W0(calendar);
        // This one-day-back instant is used only as the end of the beta series window.
        long mockCurrentTime = calendar.getTimeInMillis();

        // Google Fitness API calls
        GoogleSignInAccount googleAccount = fitnessManager.getGoogleAccount();
        int fitnessApiValue = com.google.android.gms.fitness.a.a;
        Object fitnessClientValue = com.google.android.gms.fitness.c.k;
        Application application = fitnessManager.application;
        // The client is built from the application and the signed-in account, and all four reads
        // share it.
        com.google.android.gms.fitness.f clientOptions = new com.google.android.gms.fitness.f(application, googleAccount);
        com.google.android.gms.fitness.c fitnessClient = new com.google.android.gms.fitness.c(application, clientOptions);

        // Each read pairs a PermissionsRequestSingle with a fallback over the same range and
        // client. Request kinds 2 and 3 go with FitnessReadFallback kinds 0 and 1, and the
        // catch-up read uses RangeReadFallback.
        PermissionsRequestSingle firstRequest = new PermissionsRequestSingle(userInitAllowedFetchStart, currentTime, fitnessClient, 2);
        Single firstSingle = new io.reactivex.rxjava3.internal.operators.single.b(0, firstRequest);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Scheduler scheduler = io.reactivex.rxjava3.schedulers.e.c;
        l firstResult = firstSingle.h(timeUnit, scheduler,
                new FitnessReadFallback(userInitAllowedFetchStart, currentTime, fitnessManager, currentAttempt, fitnessClient, 0));
        PermissionsRequestSingle secondRequest = new PermissionsRequestSingle(userInitAllowedFetchStart, currentTime, fitnessClient, 3);
        l secondResult = new io.reactivex.rxjava3.internal.operators.single.b(0, secondRequest)
                .h(timeUnit, scheduler, new FitnessReadFallback(userInitAllowedFetchStart, currentTime, fitnessManager, currentAttempt, fitnessClient, 1));
        PermissionsRequestSingle catchupRequest = new PermissionsRequestSingle(fetchStartTimeCatchup, currentTime, fitnessClient, 0);
        l catchupResult = new io.reactivex.rxjava3.internal.operators.single.b(0, catchupRequest)
                .h(timeUnit, scheduler, new RangeReadFallback(0, fetchStartTimeCatchup, currentTime, fitnessClient, fitnessManager));

        Single seriesSingle;
        if (isBeta) {
            // In beta mode the series ends a day ago; when its start is not before that end, the
            // series step becomes an immediate Unit result, so no empty or reversed range is read.
            if (weeklyStart < mockCurrentTime) {
                seriesSingle = androidx.work.impl.model.f.c(fitnessManager, weeklyStart, mockCurrentTime, fitnessClient);
            } else {
                seriesSingle = Single.c(x.a);
            }
        } else {
            seriesSingle = androidx.work.impl.model.f.c(fitnessManager, weeklyStart, currentTime, fitnessClient);
        }
        ManagerHolder managerHolder = new ManagerHolder(fitnessManager);
        // The four sources are passed in this order, together with a function built on the
        // ManagerHolder.
        i observeOn = Single.m(new androidx.appcompat.app.x(8, managerHolder), firstResult, secondResult, catchupResult, seriesSingle)
                .g(scheduler).d(scheduler);

        // PostActivityMapper receives the force flag, and the last mapper gets the userId this
        // function was created with.
        g gVar = new g(observeOn, new ActivityPipelineFunction(activityRepository, 1), 0);

        PostActivityMapper postActivityMapper = new PostActivityMapper(this.force, activityRepository);
        g gVar2 = new g(gVar, postActivityMapper, 0);

        androidx.media3.extractor.text.ssa.e completionMapper = new androidx.media3.extractor.text.ssa.e(activityRepository, 0, this.userId);
        return new io.reactivex.rxjava3.internal.operators.single.e(gVar2, completionMapper, 1);
    }

    public FitnessSyncFunction(ActivityRepository repository, boolean force, String userId) {
        this.repository = repository;
        this.force = force;
        this.userId = userId;
    }
}
