/*
 * Feeds values from an RxJava3 callback into a GarnierViewModel. Mode 0 treats each value as
 * GarnierResults and passes it to mutableResults, and any other mode treats it as a Throwable and
 * passes it to mutableErrors. This lets one class serve as both the success and the error
 * callback, chosen by the mode given to the constructor.
 */
package com.cyravex.companion.ui.garnier;

import com.cyravex.companion.models.local.GarnierResults;
import kotlin.jvm.internal.Intrinsics;

public final class GarnierResultsObserver implements io.reactivex.rxjava3.functions.c {
    public final GarnierViewModel model;

    public final int mode;

    @Override // io.reactivex.rxjava3.functions.c
    public final void c(Object value) {
        int i = this.mode;
        GarnierViewModel garnierViewModel = this.model;
        switch (i) {
            case 0:
                GarnierResults result = (GarnierResults) value;
                // checkNotNullParameter throws on a null value, so nothing is passed to the view
                // model in that case; a value of the wrong type fails earlier, at the cast.
                Intrinsics.checkNotNullParameter(result, "results");
                garnierViewModel.mutableResults.k(result);
                return;
            default:
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                garnierViewModel.mutableErrors.k(throwable);
                return;
        }
    }

    public GarnierResultsObserver(GarnierViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }
}
