/*
 * Pushes one value from an RxJava chain into TM6ResultsViewModel. Variant 0 casts the value to
 * TM6Results and posts it on mutableResults. Any other variant casts it to Throwable and posts it
 * on mutableError. loadResults creates one consumer of each kind, with variants 0 and 1.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import com.cyravex.companion.models.local.TM6Results;

import kotlin.jvm.internal.Intrinsics;

public final class TM6ResultsConsumer implements io.reactivex.rxjava3.functions.c {
    public final int variant;
    public final TM6ResultsViewModel model;

    public TM6ResultsConsumer(TM6ResultsViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void c(Object o) {
        switch (this.variant) {
            case 0: {
                TM6Results results = (TM6Results) o;
                Intrinsics.checkNotNullParameter(results, "results");
                this.model.mutableResults.k(results);
                return;
            }
            default: {
                Throwable throwable = (Throwable) o;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.model.mutableError.k(throwable);
                return;
            }
        }
    }
}
