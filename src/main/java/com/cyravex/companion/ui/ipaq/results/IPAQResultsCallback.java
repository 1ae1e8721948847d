/*
 * Callback that hands a value received through c to the view model: with mode 0 it is cast to
 * IPAQResults and passed to mutableResults, and with any other mode it is cast to Throwable and
 * passed to mutableError.
 */
package com.cyravex.companion.ui.ipaq.results;

import com.cyravex.companion.models.local.IPAQResults;

import kotlin.jvm.internal.Intrinsics;

public final class IPAQResultsCallback
        implements io.reactivex.rxjava3.functions.c {
    
    public final int mode;
    
    public final IPAQResultsViewModel model;
    
    public IPAQResultsCallback(
            IPAQResultsViewModel model,
            int mode) {
        this.mode = mode;
        this.model = model;
    }
    
    @Override
    public final void c(Object p0) {
        // A value of the wrong type for the mode throws ClassCastException, and null fails
        // checkNotNullParameter.
        switch (this.mode) {
            case 0:
                {
                    IPAQResults results = (IPAQResults) p0;
                    Intrinsics.checkNotNullParameter(results, "results");
                    model.mutableResults.k(results);
                    return;
                }
            default:
                {
                    Throwable throwable = (Throwable) p0;
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    model.mutableError.k(throwable);
                    return;
                }
        }
    }
}
