/*
 * Single source that runs one fitness history query for a fixed time window and relays the task's
 * result or failure to the subscribing observer. Unlike the activity and daily request classes, it
 * uses startTimestamp exactly as given, without calling F or f.
 */
package com.cyravex.fitness.manager;

import com.google.android.gms.tasks.q;
import com.cyravex.app.ui.TaskSuccessListener;

import io.reactivex.rxjava3.core.r;

public final class HistoryQuerySingle implements r {
    public final int queryType;
    public final long startTimestamp;
    public final long endTimestamp;
    public final com.google.android.gms.fitness.c historyClient;

    public HistoryQuerySingle(long startTimestamp, long endTimestamp, com.google.android.gms.fitness.c historyClient, int queryType) {
        this.queryType = queryType;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.historyClient = historyClient;
    }

    /**
     * Each query type pairs one query builder with matching success and failure variants; changing
     * one of them without the others will send results through the wrong forwarder.
     */
    @Override
    public final void h(io.reactivex.rxjava3.internal.operators.single.a observer) {
        long end = endTimestamp;
        long start = startTimestamp;
        com.google.android.gms.fitness.c client = historyClient;
        // Types 0 to 2 use the x, d and q builders; any other value, not only 3, uses p.
        switch (queryType) {
            case 0: {
                // The x builder pairs with success variant 3 and failure variant 3, as in
                // ActivityRequestSingle type 0.
                q task = client.e(androidx.work.impl.model.f.x(start, end));
                FitnessResultSuccessForwarder listener = new FitnessResultSuccessForwarder(observer, 3);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 11));
                task.n(new FailureForwarder(observer, 3));
                return;
            }
            // The d builder pairs with success variant 0 and failure variant 2.
            case 1: {
                q task = client.e(androidx.work.impl.model.f.d(start, end));
                FitnessResultSuccessForwarder listener = new FitnessResultSuccessForwarder(observer, 0);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 10));
                task.n(new FailureForwarder(observer, 2));
                return;
            }
            // The q builder pairs with success variant 2 and failure variant 1.
            case 2: {
                q task = client.e(androidx.work.impl.model.f.q(start, end));
                FitnessResultSuccessForwarder listener = new FitnessResultSuccessForwarder(observer, 2);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 7));
                task.n(new FailureForwarder(observer, 1));
                return;
            }
            // The p builder pairs with success variant 1 and failure variant 0.
            default: {
                q task = client.e(androidx.work.impl.model.f.p(start, end));
                FitnessResultSuccessForwarder listener = new FitnessResultSuccessForwarder(observer, 1);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 5));
                task.n(new FailureForwarder(observer, 0));
                return;
            }
        }
    }
}
