/*
 * Rx consumer for the pairing activity, where the constructor index picks what happens with each
 * emitted value. Indexes 0 and 1 take a number or an error and show the ending title after a
 * delay. Every other index, whether it gets a number or an error, sets RESULT_OK and finishes the
 * activity.
 */
package com.cyravex.tracker.ui.pairing;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class GoogleFitTrackerConsumer implements Consumer<Object> {
    public final int index;
    public final GoogleFitTrackerActivity activity;

    public GoogleFitTrackerConsumer(GoogleFitTrackerActivity googleFitTrackerActivity, int i) {
        this.index = i;
        this.activity = googleFitTrackerActivity;
    }

    @Override
    public final void accept(Object it) {
        GoogleFitTrackerActivity activity = this.activity;
        switch (this.index) {
            // The longValue call only forces the cast, so a value that is not a Number throws
            // ClassCastException; the number itself is ignored.
            case 0: {
                ((Number) it).longValue();
                GoogleFitTrackerActivity.showEndTitleDelayed(activity);
                return;
            }
            case 1: {
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "it");
                GoogleFitTrackerActivity.showEndTitleDelayed(activity);
                return;
            }
            case 2: {
                ((Number) it).longValue();
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                activity.setResult(-1);
                activity.finish();
                return;
            }
            // Error branches also end the screen with RESULT_OK, so the caller gets the same
            // result whether a value or an error arrived.
            case 3: {
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "it");
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 4: {
                ((Number) it).longValue();
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                activity.setResult(-1);
                activity.finish();
                return;
            }
            default: {
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "it");
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                activity.setResult(-1);
                activity.finish();
                return;
            }
        }
    }
}
