/*
 * Receives the outcome of CompanionResultsViewModel.loadLastResults. Kind 0 takes the LastResults
 * and passes each test's results, when present, to the matching field of the view model. Any other
 * kind takes the failure and logs its message, leaving the fields unchanged. Both paths end with
 * resetState, so the view model's state is reset after success or failure.
 */
package com.cyravex.companion.ui.results;

import com.cyravex.companion.models.local.GarnierResults;
import com.cyravex.companion.models.local.IPAQResults;
import com.cyravex.companion.models.local.LastResults;
import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.companion.models.local.TM6Results;

import kotlin.jvm.internal.Intrinsics;

public final class ResultsConsumer implements io.reactivex.rxjava3.functions.c {
    /**
     * Chosen at construction and fixes the type that c casts its argument to.
     */
    public final int kind;
    public final CompanionResultsViewModel model;

    @Override // io.reactivex.rxjava3.functions.c
    public final void c(Object obj) {
        int kind = this.kind;
        CompanionResultsViewModel model = this.model;
        switch (kind) {
            case 0:
                LastResults results = (LastResults) obj;
                Intrinsics.checkNotNullParameter(results, "results");
                // A missing test is skipped rather than cleared, so its field keeps an earlier
                // value when a later fetch lacks that test.
                TM6Results tm6 = results.getTm6();
                if (tm6 != null) {
                    model.tm6ResultsData.k(tm6);
                }
                SitToStandResults sitToStand = results.getSitToStand();
                if (sitToStand != null) {
                    model.sitToStandResultsData.k(sitToStand);
                }
                IPAQResults ipaq = results.getIpaq();
                if (ipaq != null) {
                    model.ipaqResultsData.k(ipaq);
                }
                GarnierResults garnier = results.getGarnier();
                if (garnier != null) {
                    model.garnierResultsData.k(garnier);
                }
                model.resetState();
                return;
            default:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                timber.log.a.a.getClass();
                // Only the message is logged, so a Throwable without a message logs null.
                com.google.firebase.components.d.g(new Object[]{it.getMessage()});
                model.resetState();
                return;
        }
    }

    public ResultsConsumer(CompanionResultsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }
}
