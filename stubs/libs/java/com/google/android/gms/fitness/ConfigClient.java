/*
 * Only clears subscriptions; the library also revokes Fit permissions.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-fitness's ConfigClient (see Fitness): disableFit drops the
 * subscriptions.
 */
public class ConfigClient {

    ConfigClient() {
    }

    public Task<Void> disableFit() {
        synchronized (Fitness.class) {
            if (Fitness.failure != null) {
                return Tasks.forException(Fitness.failure);
            }
            Fitness.subscriptions.clear();
            return Tasks.forResult(null);
        }
    }
}
