package com.cyravex.app.utils.interaction;

import android.app.Application;

import androidx.compose.animation.core.m0;
import androidx.paging.q0;
import androidx.work.a0;
import androidx.work.b0;
import androidx.work.impl.m;
import androidx.work.impl.u;
import androidx.work.impl.utils.o;

import com.google.firebase.components.d;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.utils.interaction.SwipeListener;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of the SwipeListener interface for scheduling Google Fit synchronization work.
 * It enqueues the synchronization work with WorkManager.
 * It also keeps track of the Google Fit worker version in the stored preferences.
 */
public final class GoogleFitSyncScheduler implements SwipeListener {

    public final Application application;
    public final IdentityStore storage;

    public GoogleFitSyncScheduler(Application application, IdentityStore storage) {
        this.application = application;
        this.storage = storage;
    }

    /**
     * Schedules the activity synchronization work.
     */
    public final void scheduleActivitySync() {
        d.d(new Object[0]);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // The request is built with minutes as its time unit.
        b0 syncWorker = (b0) new a0(timeUnit).a();
        // The key is absent on first run, so the default 0 sends that run to the else branch.
        int workerVersion = storage.preferences.getInt("google_fit_worker_version", 0);
        int policy = 0;
        // An older stored worker version selects another existing-work policy and stores the current version
        if (workerVersion >= 18) {
            policy = 2;
        }else {
            // The version is stored before enqueueing, so every later call takes the 18-and-above
            // path even if this enqueue fails.
            storage.preferences.edit().putInt("google_fit_worker_version", 18).apply();
            policy = 4;
        }
        androidx.work.impl.a0 wManager = androidx.work.impl.a0.F(application);
        if (policy == 3) {
            SharedHelpers.checkParameterNotNull(syncWorker, "workRequest");
            m operation = new m();
            m0 enqueueTask = new m0(syncWorker, wManager, "CyravexActivitySync", operation, 4);
            ((o) ((q0) wManager.n).Y).execute(new androidx.work.impl.b0(wManager, "CyravexActivitySync", operation, enqueueTask, syncWorker, 0));
            return;
        }
        // Policy 4 passes 1 and policy 2 passes 2. The shared name "CyravexActivitySync" keys the
        // enqueued work, so repeated calls target one entry.
        new u(wManager, "CyravexActivitySync", policy != 2 ? 1 : 2, Collections.singletonList(syncWorker)).Z();
    }

}
