/*
 * Routes a value received through c to ActivityViewModel, with the type fixed at construction
 * choosing what happens. Types 0 and 1 treat the value as a list of dailies for processActivities:
 * type 0 allows a reload when the list is short, while type 1 never does and then hides loading.
 * Every other type treats the value as a Throwable, hides loading and logs it.
 */
package com.cyravex.activity.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActivityListConsumer implements io.reactivex.rxjava3.functions.c {
    public final int type;
    public final ActivityViewModel viewModel;

    public ActivityListConsumer(ActivityViewModel activityViewModel, int i) {
        this.type = i;
        this.viewModel = activityViewModel;
    }

    public final void handleDailies(List dailyActivitiesList) {
        int i = this.type;
        ActivityViewModel activityViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dailyActivitiesList, "it");
                activityViewModel.processActivities(dailyActivitiesList, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(dailyActivitiesList, "dailyActivitiesList");
                // Passing false means a reload result can never trigger another reload, so
                // reloadActivities cannot loop.
                activityViewModel.processActivities(dailyActivitiesList, false);
                activityViewModel.hideLoading();
                return;
        }
    }

    @Override
    public final void c(Object obj) {
        switch (this.type) {
            case 0:
                handleDailies((List) obj);
                return;
            case 1:
                handleDailies((List) obj);
                return;
            default:
                Throwable exception = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exception, "exception");
                // Loading is hidden on failure too, so the screen does not stay in its loading
                // state.
                this.viewModel.hideLoading();
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.H(args);
                return;
        }
    }
}
