/*
 * One consumer class serves both outcomes of GarnierResultsViewModel.loadResults, with kind
 * choosing where accept sends the value.
 */
package com.cyravex.companion.ui.garnier.results;

import com.cyravex.companion.models.local.GarnierResults;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultsConsumer implements Consumer<Object> {
    public final GarnierResultsViewModel model;

    public final int kind;

    public ResultsConsumer(GarnierResultsViewModel model, int kind) {
        super();
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                GarnierResults garnierResults = (GarnierResults) obj;
                this.model.mutableResults.k(garnierResults);
            }
                break;
            // Any kind other than 0 treats the value as a Throwable, so kind 1 and every other
            // number go to mutableError; a value of the wrong type throws ClassCastException.
            default: {
                Throwable throwable = (Throwable) obj;
                this.model.mutableError.k(throwable);
            }
                break;
        }
    }
}
