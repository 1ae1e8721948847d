/*
 * Acts as an RxJava Consumer for both outcomes of loading results into an
 * AssessmentResultsViewModel. Mode 0 treats the value as AssessmentResults and hands it to
 * mutableResults. Any other mode treats the value as a Throwable, calls onLoadFailed on the model
 * and then hands the error to mutableNavigation.
 */
package com.cyravex.assessments.ui.results;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.assessments.models.local.results.AssessmentResults;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultsConsumer implements Consumer {
    public final int mode;
    public final AssessmentResultsViewModel model;

    public ResultsConsumer(AssessmentResultsViewModel assessmentResultsViewModel, int i10) {
        this.mode = i10;
        this.model = assessmentResultsViewModel;
    }

    private static final void loadResults$lambda$0(AssessmentResultsViewModel assessmentResultsViewModel, AssessmentResults assessmentResults) {
        Intrinsics.checkNotNullParameter(assessmentResults, "it");
        assessmentResultsViewModel.mutableResults.k(assessmentResults);
    }

    private static final void loadResults$lambda$1(AssessmentResultsViewModel assessmentResultsViewModel, Throwable th2) {
        Intrinsics.checkNotNullParameter(th2, "it");
        // onLoadFailed runs before the error reaches mutableNavigation, so the model's failure
        // handling comes first.
        assessmentResultsViewModel.onLoadFailed();
        assessmentResultsViewModel.mutableNavigation.k(th2);
        com.google.firebase.components.d.G();
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // The mode must match the kind of value delivered: passing a non-AssessmentResults value
        // with mode 0, or a non-Throwable with any other mode, fails the cast with
        // ClassCastException.
        switch (mode) {
            case 0:
                loadResults$lambda$0(this.model, (AssessmentResults) obj);
                return;
            default:
                loadResults$lambda$1(this.model, (Throwable) obj);
                return;
        }
    }
}
