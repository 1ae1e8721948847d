/*
 * Emitter callback that, once subscribed, requests activity data from the fitness history client
 * for a time window and relays the task's outcome to the Rx emitter. The request type picks the
 * query builder and the matching success and error forwarders; the lower bound of the window is
 * first passed through f together with the manager.
 */
package com.cyravex.fitness.manager;

import com.cyravex.app.ui.TaskSuccessListener;

import io.reactivex.rxjava3.core.q;
import io.reactivex.rxjava3.core.s;

public final class ActivityRequestSingle implements s {
    public final int requestType;
    public final long startTimestamp;
    public final long endTimestamp;
    public final FitnessManager manager;
    public final com.google.android.gms.fitness.c historyClient;

    public ActivityRequestSingle(int requestType, long startTimestamp, long endTimestamp, com.google.android.gms.fitness.c historyClient, FitnessManager manager) {
        this.requestType = requestType;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.manager = manager;
        this.historyClient = historyClient;
    }

    @Override
    public final void a(q it) {
        com.google.android.gms.fitness.c client = historyClient;
        FitnessManager fitnessManager = manager;
        // Type 0 uses the x builder and forwarder variant 3; any other value uses the d builder
        // and forwarder variant 0, the same pairings HistoryQuerySingle uses for its query types 0
        // and 1.
        switch (requestType) {
            case 0: {
                long start = startTimestamp;
                long end = endTimestamp;
                // The exception is only constructed and handed to F, never thrown, so the request
                // below always goes ahead.
                androidx.compose.ui.window.b.F(new Exception("Timeout on getting fake activities for cheating with startTimestamp: " + start + " and endTimestamp: " + end));

                // The result of f replaces start as the query's lower bound; end is passed on
                // unchanged, and the last argument is fixed at 5 here.
                long even = androidx.work.impl.model.f.f(fitnessManager, start, end, 5);

                com.google.android.gms.tasks.q task = client.e(androidx.work.impl.model.f.x(even, end));

                // Success reaches the emitter through the forwarder wrapped in
                // TaskSuccessListener; failure goes to ErrorForwarder, whose branches all call
                // onError.
                FitnessResultEmitterForwarder listener = new FitnessResultEmitterForwarder(it, 3);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 9));
                task.n(new ErrorForwarder(it, 3));
                return;
            }
            // Reached by every requestType other than 0, not only by 1.
            default: {
                long start = startTimestamp;
                long end = endTimestamp;
                androidx.compose.ui.window.b.F(new Exception("Timeout on getting activitySessionsRequestSingle with startTimestamp: " + start + " and endTimestamp: " + end));

                long even = androidx.work.impl.model.f.f(fitnessManager, start, end, 5);

                com.google.android.gms.tasks.q task = client.e(androidx.work.impl.model.f.d(even, end));

                FitnessResultEmitterForwarder listener = new FitnessResultEmitterForwarder(it, 0);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 8));
                task.n(new ErrorForwarder(it, 2));
                return;
            }
        }
    }
}
