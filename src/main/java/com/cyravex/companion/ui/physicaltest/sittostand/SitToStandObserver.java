/*
 * Receives the outcome of the test start request for a SitToStandViewModel, and kind chooses its
 * role. Kind 0 handles a successful ApiModelTestSitToStandInit, while kind 1 and every other kind
 * handle a Throwable. On success it stores the test id and passes the API key, video session id
 * and publisher token to stateSource. Unless the test was already stopped, it also arms a 60
 * second SitToStandTimerTask, kept in timeoutTask. Kind 1 errors reset the view model, set it to
 * STOPPED and report through instructions. Other kinds only report through warnings.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.companion.models.api.response.ApiModelTestSitToStandInit;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Timer;

public final class SitToStandObserver implements Consumer<Object> {
    public final int kind;
    public final SitToStandViewModel viewModel;

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                // The cast relies on kind 0 being used only for the success value. Any other
                // object type throws ClassCastException here.
                final ApiModelTestSitToStandInit it = (ApiModelTestSitToStandInit) t;
                SharedHelpers.checkParameterNotNull(it, "it");
                viewModel.testId = it.getTestId();
                viewModel.stateSource.k(new kotlin.Triple<>(
                        viewModel.configuration.apiKey,
                        it.getVideoSessionId(),
                        it.getVideoPublisherToken()));
                if (!viewModel.stopped) {
                    Timer tm = new Timer();
                    SitToStandTimerTask sitToStandTimerTask = new SitToStandTimerTask(viewModel, 0);
                    tm.schedule(sitToStandTimerTask, 60000L);
                    viewModel.timeoutTask = sitToStandTimerTask;
                }

                break;
            case 1:
                handleError((Throwable) t);
                break;
            default:
                handleError((Throwable) t);
                break;
        }
    }

    public final void handleError(final Throwable it) {
        switch (kind) {
            case 1:
                SharedHelpers.checkParameterNotNull(it, "it");
                timber.log.a.a.getClass();
                com.google.firebase.components.d.h();
                viewModel.resetState();
                viewModel.state2 = SitToStandState.STOPPED;
                viewModel.instructions.k(it);
                break;
            default:
                SharedHelpers.checkParameterNotNull(it, "throwable");
                viewModel.warnings.k(it);
                break;
        }
    }

    public SitToStandObserver(SitToStandViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
