/*
 * Forwards a click on an agenda row to the adapter's listener. The listener is cast to
 * SessionClickHandler, and the SessionItem captured at construction is passed to onSessionClick.
 */
package com.cyravex.agenda.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaClickListener implements View.OnClickListener {
    public final int mode;
    public final AgendaAdapter adapter;
    public final SessionItem data;

    public AgendaClickListener(AgendaAdapter agendaAdapter, SessionItem sessionItem, int mode) {
        this.mode = mode;
        this.adapter = agendaAdapter;
        this.data = sessionItem;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SessionItem data = this.data;
        AgendaAdapter adapter = this.adapter;
        // Every mode value, including those other than 0 and 1, runs the same three steps, so mode
        // does not change the result.
        switch (mode) {
            case 0:
                // A null adapter or item throws here. A listener that is not a SessionClickHandler
                // fails the cast below with ClassCastException.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                ((SessionClickHandler) adapter.listener).onSessionClick(data);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                ((SessionClickHandler) adapter.listener).onSessionClick(data);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                ((SessionClickHandler) adapter.listener).onSessionClick(data);
                return;
        }
    }
}
