package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for play-services-fitness's Fitness entry point (the registry does not serve
 * play-services-fitness), with only the members the app calls. The clients share one in-memory
 * state: no recorded data and no subscriptions, until a test sets them with the static test hooks
 * below (setTestBuckets, setTestFailure, reset).
 */
public final class Fitness {

    static final List<Bucket> buckets = new ArrayList<>();
    static final Set<DataType> subscriptions = new LinkedHashSet<>();
    static Exception failure;

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }

    /** Test hook: the buckets that the history client answers from. */
    public static synchronized void setTestBuckets(List<Bucket> recorded) {
        buckets.clear();
        buckets.addAll(recorded);
    }

    /** Test hook: every client call fails with this exception (null: calls succeed). */
    public static synchronized void setTestFailure(Exception exception) {
        failure = exception;
    }

    /** Test hook: back to no data, no subscriptions and no failure. */
    public static synchronized void reset() {
        buckets.clear();
        subscriptions.clear();
        failure = null;
    }
}
