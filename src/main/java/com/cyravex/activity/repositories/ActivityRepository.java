/*
 * Loads daily activity from the remote API for a date computed from a day offset, and decides
 * whether a fitness-data sync may run for the stored user. refreshActivities builds a yyyy-MM-dd
 * date string, starts the API call together with a delay and returns nothing. syncGoogleFitData
 * compares the current time with the per-user timestamp in persistenceStore, using
 * remoteConfiguration.timeoutSeconds as the window. Only once that window has passed does it fetch
 * the tracker and hand the rest of the work to FitnessSyncFunction.
 */
package com.cyravex.activity.repositories;

import android.os.Build;

import androidx.appcompat.app.x;

import coil.request.v;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.activity.network.interfaces.ActivityApi;
import com.cyravex.activity.storage.dao.DailyActivityDao;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.fitness.manager.FitnessManager;
import com.cyravex.tracker.repositories.TrackerRepository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.completable.j;
import io.reactivex.rxjava3.internal.operators.observable.g0;
import io.reactivex.rxjava3.internal.operators.single.g;
import io.reactivex.rxjava3.internal.operators.single.i;

import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;
import j$.util.DesugarDate;
import j$.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for managing daily activity data.
 */
public final class ActivityRepository {

    public final NetworkManager apiManager;
    public final DailyActivityDao activityDao;
    public final NetworkConfig remoteConfiguration;
    public final IdentityStore configStore;
    public final TimestampStore persistenceStore;
    public final FitnessManager googleFitnessManager;
    public final TrackerRepository trackerRepository;

    /**
     * Initializes activity repository dependencies.
     */
    public ActivityRepository(NetworkManager apiManager, DailyActivityDao activityDao, NetworkConfig remoteConfiguration, IdentityStore configStore, TimestampStore persistenceStore, FitnessManager googleFitnessManager, TrackerRepository trackerRepository) {
        // Six dependencies are null-checked here; trackerRepository is stored as given and is
        // first used when syncGoogleFitData lets a sync proceed.
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        Intrinsics.checkNotNullParameter(activityDao, "activityDao");
        Intrinsics.checkNotNullParameter(remoteConfiguration, "remoteConfiguration");
        Intrinsics.checkNotNullParameter(configStore, "configStore");
        Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
        Intrinsics.checkNotNullParameter(googleFitnessManager, "googleFitnessManager");
        this.apiManager = apiManager;
        this.activityDao = activityDao;
        this.remoteConfiguration = remoteConfiguration;
        this.configStore = configStore;
        this.persistenceStore = persistenceStore;
        this.googleFitnessManager = googleFitnessManager;
        this.trackerRepository = trackerRepository;
    }

    /**
     * Fetches daily activities from the API, starting {@code daysAgo} days back.
     */
    public final void refreshActivities(long delayMillis, int daysAgo, int retries) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = io.reactivex.rxjava3.schedulers.e.c;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        j delay = new j(delayMillis, unit, scheduler);
        ActivityApi activityApi = l4.D(this.apiManager);

        // Calculate date string from 'daysAgo' ago
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year bounds, so daysAgo 3 on the 2nd of a month
        // gives a date late in the previous month, and a negative daysAgo moves forward.
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);

        String dateStr;
        // Both branches give the same yyyy-MM-dd text in the device time zone; ISO_DATE on a
        // LocalDate carries no offset, and Locale.US keeps the fallback's digits independent of
        // the device locale.
        if (Build.VERSION.SDK_INT >= 26) {
            dateStr = DesugarDate.toInstant(calendar.getTime()).atZone(ZoneId.systemDefault()).toLocalDate()
                    .format(DateTimeFormatter.ISO_DATE);
            Intrinsics.checkNotNull(dateStr);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateStr = simpleDateFormat.format(calendar.getTime());
            Intrinsics.checkNotNull(dateStr);
        }

        i request = activityApi.getDailyActivities(dateStr, retries).d(io.reactivex.rxjava3.android.schedulers.c.a()).g(scheduler);
        // The subscription result is discarded, so callers cannot cancel or observe the outcome;
        // the error-side handler receives daysAgo and retries from this call.
        new g0(request, 1, delay).d(scheduler).e(new x(0, this), new v(daysAgo, retries));
    }

    /**
     * Synchronizes Google Fit data unless the anti-flood interval has not yet elapsed.
     */
    public final Single syncGoogleFitData(boolean z) {
        long timeoutMillis = remoteConfiguration.timeoutSeconds * 1000;

        String userId = configStore.getUserId();
        // A missing or empty user id ends as a failed Single rather than a thrown exception, so
        // subscribers see it on their error path.
        if (userId == null || userId.length() == 0) {
            Exception exception = new Exception("sendGoogleFitData: userId is null or empty in configStore");
            androidx.compose.ui.window.b.F(exception);
            return Single.b(exception);
        }

        Long storedTimestamp = (Long) persistenceStore.getTimestamps().get(userId);
        // With no stored timestamp the value is 0, so the check passes unless timeoutMillis
        // exceeds the current epoch time.
        long timestamp = storedTimestamp != null ? storedTimestamp.longValue() : 0L;
        long currentTime = new Date().getTime();
        // The comparison is strict: if the timestamp is T and the window is 600000 ms, a call at
        // T+600000 is still blocked and one at T+600001 is allowed.
        boolean intervalElapsed = currentTime > timestamp + timeoutMillis;

        if (intervalElapsed) {
            i trackerSingle = trackerRepository.fetchTracker();
            FitnessSyncFunction fitnessSyncFunction = new FitnessSyncFunction(this, z, userId);
            return new g(trackerSingle, fitnessSyncFunction, 0);
        }

        // Inside the window, a non-forced call fails with antiFloodDataSyncInterval, while a
        // forced one succeeds with Unit without reading any fitness data.
        if (!z) {
            return Single.b(new Exception("antiFloodDataSyncInterval"));
        }

        return Single.c(kotlin.x.a);
    }
}
