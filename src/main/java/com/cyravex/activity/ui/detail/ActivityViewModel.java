/*
 * Builds weekly ActivityData lists from stored dailies and publishes them through
 * mutableActivityDataList, with activityDataList naming the same object. fetchActivities asks the
 * repository to refresh and subscribes to the last 28 dailies, passing results and errors
 * unchanged to the caller's callbacks. processActivities splits a received list into ActivityData
 * weeks, or calls reloadActivities when a list that should be complete is short. reloadActivities
 * replaces the chain held in activityDisposable with one over 28 more days than the weeks already
 * held, and ActivityListConsumer feeds those results back into processActivities.
 */
package com.cyravex.activity.ui.detail;

import androidx.compose.runtime.s;
import androidx.lifecycle.l0;

import com.cyravex.activity.repositories.ActivityRepository;
import com.cyravex.activity.ui.ActivityData;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.n;
import kotlin.collections.q;
import kotlin.jvm.internal.Intrinsics;

/** Loads and processes activity data for the detail screen. */
public final class ActivityViewModel extends BaseViewModel {

    public final ActivityRepository repository;

    public final l0 mutableState;
    /**
     * Both names refer to the same object.
     */
    public final l0 state;

    /**
     * Holds the list of ActivityData weeks built by processActivities, and activityDataList is the
     * same object.
     */
    public final l0 mutableActivityDataList;
    public final l0 activityDataList;

    /**
     * Set by fetchActivities and reloadActivities; it stays null until one of them runs, which
     * onCleared checks for.
     */
    public io.reactivex.rxjava3.internal.subscribers.b activityDisposable;

    public ActivityViewModel(
            ActivityRepository repository, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.repository = repository;
        this.mutableState = new l0();
        this.state = this.mutableState;
        this.mutableActivityDataList = new l0();
        this.activityDataList = this.mutableActivityDataList;
    }

    public final void fetchActivities(kotlin.jvm.functions.c onSuccess, kotlin.jvm.functions.c onError) {
        ActivityRepository repository = this.repository;
        repository.refreshActivities(0L, 0, 4);
        // 28 dailies is four weeks; both callbacks are wrapped in CallbackConsumer type 0, which
        // forwards each value unchanged, so nothing here processes them.
        this.activityDisposable = repository.activityDao.observeLastDailies(28)
                .j(io.reactivex.rxjava3.schedulers.e.c)
                .f(io.reactivex.rxjava3.android.schedulers.c.a())
                .g(new CallbackConsumer(onSuccess), new CallbackConsumer(onError));
    }

    public final void processActivities(List list, boolean reloadIfIncomplete) {
        com.google.firebase.components.d logger = timber.log.a.a;
        list.size();
        Object[] args = new Object[0];
        logger.getClass();
        com.google.firebase.components.d.d(args);
        // Processing happens when no reload is requested or at least 28 dailies arrived; for
        // example 20 dailies with reloadIfIncomplete true go to reloadActivities instead.
        if (!reloadIfIncomplete || list.size() >= 28) {
            if (!list.isEmpty()) {
                // groups the sorted dailies by weeks of seven days
                Iterable weeklyGroups = q.a1(q.t1(list, new s(10)), 7);
                ArrayList list2 = new ArrayList(n.O0(weeklyGroups, 10));
                Iterator it = weeklyGroups.iterator();
                while (it.hasNext()) {
                    List weekDailies = (List) it.next();
                    // Each group is sorted again before being wrapped; ActivityData tests only one
                    // daily's weekday, so the order inside a group decides whether it is shown or
                    // replaced by a zero-step week.
                    list2.add(new ActivityData(q.t1(weekDailies, new s(11))));
                }
                List dailiesListToDisplay = q.z1(list2);
                // The whole list of weeks is replaced rather than appended to, so each result must
                // already contain every week to show.
                this.mutableActivityDataList.k(dailiesListToDisplay);
                return;
            }
            // An empty list leaves the weeks already published untouched.
            com.google.firebase.components.d.F();
            return;
        }
        reloadActivities();
    }

    public final void reloadActivities() {
        List oldList = (List) this.mutableActivityDataList.d();
        // With no weeks yet the count is 0, so the reload asks for 28 dailies, the same as the
        // first fetch.
        int currentSize = oldList != null ? oldList.size() : 0;
        io.reactivex.rxjava3.internal.subscribers.b disposable = this.activityDisposable;
        if (disposable != null && !disposable.e()) {
            io.reactivex.rxjava3.internal.subscribers.b currentDisposable = this.activityDisposable;
            if (currentDisposable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityDisposable");
                throw null;
            }
            io.reactivex.rxjava3.internal.subscriptions.d.a(currentDisposable);
        }
        showLoading(false);
        // Each held week stands for seven days; with 4 weeks held, 28 is passed to
        // refreshActivities and 56 dailies are observed.
        int loadedDays = currentSize * 7;
        ActivityRepository repository = this.repository;
        repository.refreshActivities(0L, loadedDays, 4);
        this.activityDisposable = repository.activityDao.observeLastDailies(loadedDays + 28)
                .j(io.reactivex.rxjava3.schedulers.e.c)
                .f(io.reactivex.rxjava3.android.schedulers.c.a())
                .g(new ActivityListConsumer(this, 1), new ActivityListConsumer(this, 2));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        io.reactivex.rxjava3.internal.subscribers.b disposable = this.activityDisposable;
        if (disposable != null) {
            io.reactivex.rxjava3.internal.subscriptions.d.a(disposable);
        }
    }
}
