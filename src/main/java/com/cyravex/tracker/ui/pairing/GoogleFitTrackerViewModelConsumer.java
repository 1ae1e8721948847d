/*
 * Rx consumer used by the pairing view model, where the constructor index chooses among four
 * outcomes. Index 0 handles success of the first step: it either reports CONNECTED or moves to
 * PENDING and starts tracker registration. Index 1 handles failure of that step, index 2 reports
 * CONNECTED once a Tracker arrives, and any other index handles a registration error. Every branch
 * writes only to the model's state, its errorEvent and its flags.
 */
package com.cyravex.tracker.ui.pairing;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.core_common.network.errors.ApiException;
import com.cyravex.core_common.network.models.api.response.CustomBodyError;
import com.cyravex.tracker.models.local.Tracker;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.x;

public final class GoogleFitTrackerViewModelConsumer implements Consumer<Object> {
    public final int index;
    public final GoogleFitTrackerViewModel model;

    public GoogleFitTrackerViewModelConsumer(GoogleFitTrackerViewModel googleFitTrackerViewModel, int i) {
        this.index = i;
        this.model = googleFitTrackerViewModel;
    }

    @Override
    public final void accept(Object it) {
        GoogleFitTrackerViewModel model = this.model;
        switch (this.index) {
            case 0: {
                x result = (x) it;
                Intrinsics.checkNotNullParameter(result, "it");
                Object[] logArgs = new Object[0];
                timber.log.a.a.getClass();
                com.google.firebase.components.d.d(logArgs);
                // With a tracker already registered, no second registration is made; otherwise
                // PENDING goes to state before registerTracker is called.
                if (model.trackerRegistered) {
                    model.state.k(PairingEvent.CONNECTED);
                    return;
                } else {
                    model.state.k(PairingEvent.PENDING);
                    model.registerTracker();
                    return;
                }
            }
            case 1: {
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "it");
                Object[] logArgs = new Object[0];
                timber.log.a.a.getClass();
                com.google.firebase.components.d.i(logArgs);
                // The flag is set before branching, so it holds in both cases; if the fitness app
                // is missing, the screen switches to the download-after-error title instead of
                // publishing the error.
                model.subscriptionFailed = true;
                if (model.isGoogleFitInstalled()) {
                    model.errorEvent.k(error);
                    return;
                } else {
                    model.state.k(DownloadAfterErrorState.INSTANCE);
                    return;
                }
            }
            case 2: {
                Tracker tracker = (Tracker) it;
                Intrinsics.checkNotNullParameter(tracker, "it");
                model.state.k(PairingEvent.CONNECTED);
                return;
            }
            default: {
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "it");
                Object[] logArgs = new Object[0];
                timber.log.a.a.getClass();
                com.google.firebase.components.d.i(logArgs);
                // Only an ApiException whose parsed custom body carries the matching code leads to
                // AUTH_ERROR; a null body or any other code falls through to the generic error.
                if (error instanceof ApiException) {
                    CustomBodyError customBodyError = l4.E(error);
                    String code = customBodyError != null ? customBodyError.getCode() : null;
                    // this server error code switches the screen to the AUTH_ERROR state
                    if (code != null && code.equals("6d7d811c-57ea-4011-8952-116d9b3db397")) {
                        model.state.k(PairingEvent.AUTH_ERROR);
                        return;
                    }
                }
                // isRegistering is cleared only here, after the error is published; the AUTH_ERROR
                // return above leaves it unchanged.
                model.errorEvent.k(error);
                model.isRegistering = false;
                return;
            }
        }
    }
}
