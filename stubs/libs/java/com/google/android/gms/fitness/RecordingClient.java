/*
 * Calls only edit or list the shared set and record nothing; a repeated subscribe keeps one entry,
 * and a set test failure fails every call.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-fitness's RecordingClient (see Fitness): subscriptions are kept in
 * memory.
 */
public class RecordingClient {

    RecordingClient() {
    }

    public Task<Void> subscribe(DataType dataType) {
        synchronized (Fitness.class) {
            if (Fitness.failure != null) {
                return Tasks.forException(Fitness.failure);
            }
            Fitness.subscriptions.add(dataType);
            return Tasks.forResult(null);
        }
    }

    public Task<Void> unsubscribe(DataType dataType) {
        synchronized (Fitness.class) {
            if (Fitness.failure != null) {
                return Tasks.forException(Fitness.failure);
            }
            Fitness.subscriptions.remove(dataType);
            return Tasks.forResult(null);
        }
    }

    public Task<List<Subscription>> listSubscriptions() {
        synchronized (Fitness.class) {
            if (Fitness.failure != null) {
                return Tasks.forException(Fitness.failure);
            }
            List<Subscription> list = new ArrayList<>();
            for (DataType dataType : Fitness.subscriptions) {
                list.add(new Subscription(dataType));
            }
            return Tasks.forResult(list);
        }
    }
}
