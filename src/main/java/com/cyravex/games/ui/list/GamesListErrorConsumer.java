/*
 * Reports a failed games-list request to the view model. For either kind it calls d.i, hands the
 * Throwable to errorEvent and stops auto refresh, so the kind does not change the outcome.
 */
package com.cyravex.games.ui.list;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class GamesListErrorConsumer implements Consumer {

    public final int kind;
    public final GamesListViewModel model;

    public GamesListErrorConsumer(String content, GamesListViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    /**
     * Unlike the failure branch of GamesListConsumer, this leaves loading and the empty state
     * untouched.
     */
    public final void handleError(Throwable error) {
        int kind = this.kind;
        GamesListViewModel model = this.model;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(error, "it");
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                com.google.firebase.components.d.i(args);
                model.errorEvent.k(error);
                model.stopAutoRefresh();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "it");
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                com.google.firebase.components.d.i(args);
                model.errorEvent.k(error);
                model.stopAutoRefresh();
                return;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        // Each value is cast to Throwable; a value of any other type throws ClassCastException
        // before handleError runs.
        switch (this.kind) {
            case 0:
                handleError((Throwable) value);
                return;
            default:
                handleError((Throwable) value);
                return;
        }
    }
}
