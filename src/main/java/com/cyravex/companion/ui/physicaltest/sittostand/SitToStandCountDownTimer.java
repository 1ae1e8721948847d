/*
 * Runs the two timed phases of the sit-to-stand test against a shared SitToStandViewModel. Kind 0
 * is the preparation countdown, and any other kind is the recording phase. Near its end, the
 * preparation timer marks the test IN_PROGRESS and resets the view model's clock. Its onFinish
 * starts the recording timer and stores it in recordTimer. The recording timer reports progress
 * each second and stops the test once the clock reports more than 5000 ms. When it finishes, it
 * pauses the clock, marks the state ENDED and schedules a SitToStandTimerTask five seconds later,
 * kept in tickTask.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.CountDownTimer;

import com.cyravex.companion.models.videostream.Flow;
import com.cyravex.companion.models.videostream.SignalType;
import com.cyravex.core_common.utils.ElapsedTimer;

import java.util.Timer;

public final class SitToStandCountDownTimer extends CountDownTimer {
    public final int kind;
    public final SitToStandViewModel viewModel;

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
                final int countdown = com.bumptech.glide.load.h.l1((double) millisUntilFinished / 1000);
                if (countdown == 2) {
                    // Start the test two seconds before the preparation countdown ends
                    viewModel.state2 = SitToStandState.IN_PROGRESS;
                    ElapsedTimer clock = viewModel.clock;
                    clock.startedAt = 0L;
                    // Zeroing both fields clears any time left on the clock from an earlier use of
                    // it.
                    clock.accumulated = 0L;
                    viewModel.stopEvents.k(new kotlin.Pair<>(SignalType.FLOW.getValue(), Flow.START.getValue()));
                    viewModel.progress.k(kotlin.Unit.INSTANCE);
                }
                viewModel.flow.k(countdown);
                break;
            default:
                final int countup = com.bumptech.glide.load.h.l1((double) millisUntilFinished / 1000) - 1;
                // The second value is the countup as a percentage of 30. It is computed with long
                // integer division before the float cast, so a countup of 10 gives 1000 / 30 = 33,
                // which becomes 33.0f.
                viewModel.countup.k(new kotlin.Pair<>(countup, (float) (countup * 100 / 30L)));
                if (viewModel.clock.getElapsed() > 5000L) {
                    viewModel.stop();
                    viewModel.reason.k(kotlin.Unit.INSTANCE);
                }

                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0:
                viewModel.flow.k(0);
                viewModel.speech.k(Boolean.FALSE);
                viewModel.phase.k(Boolean.TRUE);
                viewModel.recordTimer = new SitToStandCountDownTimer(viewModel, 1).start();
                break;
            default:
                viewModel.countup.k(new kotlin.Pair<>(0, 0f));
                viewModel.clock.pause();

                viewModel.state2 = SitToStandState.ENDED;
                viewModel.stopEvents.k(new kotlin.Pair<>(SignalType.FLOW.getValue(), Flow.STOP.getValue()));

                viewModel.phase.k(Boolean.FALSE);
                viewModel.setRecording(false);
                viewModel.countdown.k(kotlin.Unit.INSTANCE);
                viewModel.speech.k(Boolean.TRUE);

                Timer tm = new Timer();
                SitToStandTimerTask sittostandtimertask = new SitToStandTimerTask(viewModel, 1);
                tm.schedule(sittostandtimertask, 5000L);
                viewModel.tickTask = sittostandtimertask;
                break;
        }
    }

    // Kind 1 is the 30 second test itself, any other kind the 15 second preparation countdown
    public SitToStandCountDownTimer(SitToStandViewModel viewModel, int kind) {
        super(kind != 1 ? 15000L : 30000L, 1000L);
        this.kind = kind;
        this.viewModel = viewModel;
    }

}
