/*
 * Routes values from RxJava streams into an AccountViewModel, with the kind fixed at construction
 * selecting how c treats each value. Kind 1 casts the value to a Player and passes it to
 * mutablePlayer.k. Kind 2 casts it to a tracker list and builds a TrackerUiState from the label
 * and enabled setting. Kind 0 and every other kind cast it to a Throwable and hand it to
 * handleError, which branches on the same kind.
 */
package com.cyravex.account.ui;

import androidx.lifecycle.l0;

import com.google.firebase.components.d;
import com.cyravex.player.models.local.Player;
import com.cyravex.tracker.models.local.Tracker;
import com.cyravex.tracker.ui.TrackerUiState;

import java.util.List;

public final class AccountViewModelConsumer implements io.reactivex.rxjava3.functions.c {
    public final int kind;
    public final AccountViewModel viewModel;

    public AccountViewModelConsumer(AccountViewModel accountViewModel, int i) {
        this.kind = i;
        this.viewModel = accountViewModel;
    }

    /**
     * Kind 0 passes the error to mutableError. Every other kind ignores the error's content and
     * rebuilds the tracker state with a null tracker, the current label and the enabled flag,
     * matching the empty-list path in c.
     */
    public final void handleError(Throwable error) {
        int i = this.kind;
        AccountViewModel model = this.viewModel;
        switch (i) {
            case 0:
                model.mutableError.k(error);
                return;
            default: {
                l0 trackerState = model.mutableTrackerState;
                boolean enabled = model.trackerSettings.isEnabled();
                String label = model.trackerLabel;
                trackerState.k(new TrackerUiState(null, label, enabled));
                d.H(new Object[0]);
                return;
            }
        }
    }

    @Override // io.reactivex.rxjava3.functions.c
    public final void c(Object value) {
        int i = this.kind;
        AccountViewModel model = this.viewModel;
        switch (i) {
            case 0:
                // A value that is not a Throwable throws ClassCastException here, before
                // handleError runs.
                handleError((Throwable) value);
                return;
            case 1: {
                Player player = (Player) value;
                d.d(new Object[0]);
                model.mutablePlayer.k(player);
                return;
            }
            case 2: {
                List list = (List) value;
                // An empty list gives the same null-tracker state as handleError's non-zero
                // branch, so the UI shows no tracker in both cases.
                if (list.isEmpty()) {
                    l0 trackerState = model.mutableTrackerState;
                    boolean enabled = model.trackerSettings.isEnabled();
                    String label = model.trackerLabel;
                    trackerState.k(new TrackerUiState(null, label, enabled));
                } else {
                    d.d(new Object[0]);
                    l0 trackerState = model.mutableTrackerState;
                    // Only the single Tracker returned by q.f1 reaches the state; no other element
                    // of the list is used.
                    Tracker tracker = (Tracker) kotlin.collections.q.f1(list);
                    boolean enabled = model.trackerSettings.isEnabled();
                    String label = model.trackerLabel;
                    trackerState.k(new TrackerUiState(tracker, label, enabled));
                }
                return;
            }
            // Kinds 3 and above, and negative kinds, cast the value to a Throwable like kind 0.
            // handleError then takes its non-zero branch and resets the tracker state instead of
            // setting mutableError.
            default:
                handleError((Throwable) value);
                return;
        }
    }
}
