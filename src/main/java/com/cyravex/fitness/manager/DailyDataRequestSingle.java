/*
 * Emitter callback that requests daily fitness data for a time window from the history client and
 * relays the outcome to the Rx emitter. It mirrors ActivityRequestSingle, but the caller's step
 * value is passed to f instead of a fixed 5, and the two branches use the q and p query builders.
 */
package com.cyravex.fitness.manager;

import com.cyravex.app.ui.TaskSuccessListener;

import io.reactivex.rxjava3.core.q;
import io.reactivex.rxjava3.core.s;

public final class DailyDataRequestSingle implements s {
    public final int requestType;
    public final long startTimestamp;
    public final long endTimestamp;
    public final FitnessManager manager;
    public final int step;
    public final com.google.android.gms.fitness.c historyClient;

    /**
     * requestType comes last in the argument list even though it is the first field, so take care
     * with argument order at call sites.
     */
    public DailyDataRequestSingle(long startTimestamp, long endTimestamp, FitnessManager manager, int step, com.google.android.gms.fitness.c historyClient, int requestType) {
        this.requestType = requestType;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.manager = manager;
        this.step = step;
        this.historyClient = historyClient;
    }

    @Override
    public final void a(q it) {
        com.google.android.gms.fitness.c client = historyClient;
        FitnessManager fitnessManager = manager;
        switch (requestType) {
            case 0: {
                long start = startTimestamp;
                long end = endTimestamp;
                int stepValue = step;
                androidx.compose.ui.window.b.F(new Exception("Timeout on getting dailyDataRequestSingle with startTimestamp: " + start + " and endTimestamp: " + end));

                // The adjusted lower bound depends on stepValue; end stays as given.
                long even = androidx.work.impl.model.f.f(fitnessManager, start, end, stepValue);

                // The q builder pairs with forwarder variant 2, as in HistoryQuerySingle query
                // type 2.
                com.google.android.gms.tasks.q task = client.e(androidx.work.impl.model.f.q(even, end));

                // Success is relayed through forwarder variant 2 and listener code 4; failure goes
                // to ErrorForwarder variant 0.
                FitnessResultEmitterForwarder listener = new FitnessResultEmitterForwarder(it, 2);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 4));
                task.n(new ErrorForwarder(it, 0));
                return;
            }
            // Any requestType other than 0 takes the p builder, forwarder variant 1, listener code
            // 6 and ErrorForwarder variant 1.
            default: {
                long start = startTimestamp;
                long end = endTimestamp;
                int stepValue = step;
                androidx.compose.ui.window.b.F(new Exception("Timeout on getting dailyBrutDataRequestSingle with startTimestamp: " + start + " and endTimestamp: " + end));

                long even = androidx.work.impl.model.f.f(fitnessManager, start, end, stepValue);

                com.google.android.gms.tasks.q task = client.e(androidx.work.impl.model.f.p(even, end));

                FitnessResultEmitterForwarder listener = new FitnessResultEmitterForwarder(it, 1);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 6));
                task.n(new ErrorForwarder(it, 1));
                return;
            }
        }
    }
}
