/*
 * Handles a successful SitToStandResults emission for one of two view models, picked by kind: 0
 * targets SitToStandEndTestViewModel and any other value targets SitToStandViewModel. In
 * standalone mode it only passes kotlin.x.a to the saved or ready event. Otherwise it passes the
 * results themselves to results or result.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SitToStandResultsConsumer implements io.reactivex.rxjava3.functions.c {
    public final int kind;
    public final boolean standalone;
    public final BaseViewModel target;

    public SitToStandResultsConsumer(boolean standalone, BaseViewModel target, int kind) {
        this.kind = kind;
        this.standalone = standalone;
        this.target = target;
    }

    @Override
    public final void c(Object obj) {
        // Both branches call onResults, which repeats the switch on kind.
        switch (this.kind) {
            case 0:
                onResults((SitToStandResults)obj);
                break;
            default:
                onResults((SitToStandResults)obj);
        }
    }

    public final void onResults(SitToStandResults results) {
        kotlin.x unit = kotlin.x.a;
        int kind = this.kind;
        BaseViewModel target = this.target;
        boolean standalone = this.standalone;
        switch (kind) {
            case 0:
                // target must be the view model that matches kind, or the cast throws
                // ClassCastException; SitToStandViewModel.saveResults pairs itself with kind 1.
                Intrinsics.checkNotNullParameter(results, "it");
                if (standalone) {
                    ((SitToStandEndTestViewModel)target).saved.k(unit);
                } else {
                    ((SitToStandEndTestViewModel)target).results.k(results);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(results, "results");
                if (standalone) {
                    ((SitToStandViewModel)target).ready.k(unit);
                } else {
                    ((SitToStandViewModel)target).result.k(results);
                }
        }
    }
}
