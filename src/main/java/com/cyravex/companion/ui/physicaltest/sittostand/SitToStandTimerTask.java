/*
 * Delayed jobs for a SitToStandViewModel, run on a java.util.Timer thread. Kind 0 is the start
 * timeout scheduled by SitToStandObserver: if the test has not been stopped by the time it fires,
 * it reports a "Fail to start the test" Throwable through instructions. Kind 1 is scheduled by
 * SitToStandCountDownTimer after recording ends. Kind 1 and every other kind copy the test
 * counters into a SitToStandTestData and hand it to saved.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import androidx.lifecycle.l0;

import com.cyravex.companion.models.local.SitToStandTestData;

import java.util.TimerTask;

public final class SitToStandTimerTask extends TimerTask {
    public final int kind;
    public final SitToStandViewModel viewModel;

    @Override
    public final void run() {
        switch (kind) {
            case 0:

                // stopped is checked again at run time because the test may be stopped during the
                // 60 second wait after the task was armed.
                if (!viewModel.stopped) {
                    final Throwable it = new Throwable("Fail to start the test");
                    viewModel.instructions.k(it);
                }
                break;
            case 1: {

                final String str = viewModel.testId;
                final String id = str == null ? "" : str;
                final int count = viewModel.repCount;
                final int targetReps = viewModel.targetReps;
                final int reps = viewModel.reps;
                final long elapsed = viewModel.clock.getElapsed();
                final int errors = viewModel.errors;
                final long startTime = viewModel.startTime;
                // The constructor takes targetReps before repCount, the reverse of the order they
                // are read above. A null testId has already been replaced, so id is never null.
                SitToStandTestData it = new SitToStandTestData(id, targetReps, count, reps, elapsed, errors, startTime);
                viewModel.saved.k(it);
                break;
            }
            default: {
                final l0 saved = viewModel.saved;
                final String str = viewModel.testId;
                final String testId = str == null ? "" : str;
                final int repCount = viewModel.repCount;
                final int targetRepss = viewModel.targetReps;
                final int repss = viewModel.reps;
                final long elapsedr = viewModel.clock.getElapsed();
                final int perrors = viewModel.errors;
                final long stime = viewModel.startTime;
                SitToStandTestData ittp = new SitToStandTestData(testId, targetRepss, repCount, repss, elapsedr, perrors, stime);
                saved.k(ittp);

                break;
            }
        }
    }

    public SitToStandTimerTask(SitToStandViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

}
