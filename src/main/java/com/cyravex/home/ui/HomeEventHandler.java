/*
 * One RxJava Consumer type whose handlerKind, fixed at construction, picks what each emitted value
 * does to HomeViewModel. Kind 0 asks the activity repository for a sync, kind 1 sends an error to
 * the toast event, kind 2 builds the games state, kind 3 sets the help state from a Player, and
 * kind 4 sets the tracker state from a list. Any other kind treats the value as an error and sets
 * a tracker state with no tracker. handleError and handleShortcuts switch on the same field again,
 * so each serves only the kinds that route to it.
 */
package com.cyravex.home.ui;

import androidx.lifecycle.l0;

import com.cyravex.activity.ui.ActivityData;
import com.cyravex.home.models.local.ModelHome;
import com.cyravex.player.models.local.Player;
import com.cyravex.tracker.models.local.Tracker;
import com.cyravex.tracker.ui.TrackerState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEventHandler implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Must match the type of value the subscribed stream emits, or the cast in accept throws
     * ClassCastException.
     */
    public final int handlerKind;

    public final HomeViewModel viewModel;

    public HomeEventHandler(HomeViewModel model, int kind) {
        this.handlerKind = kind;
        this.viewModel = model;
    }

    @Override
    public final void accept(Object o) {
        switch (handlerKind) {
            case 0:
                // The Unit value carries nothing; only its arrival triggers the sync request.
                Intrinsics.checkNotNullParameter((kotlin.Unit) o, "it");
                viewModel.activityRepository.requestSync(2000L, 0, 2);
                break;
            case 1:
                handleError((Throwable) o);
                break;
            case 2:
                handleShortcuts((List) o);
                break;
            case 3:
                final Player player = (Player) o;
                Intrinsics.checkNotNullParameter(player, "it");
                com.google.firebase.components.d Forest = timber.log.a.a;
                Object[] objArr = new Object[0];
                Forest.getClass();
                com.google.firebase.components.d.d(objArr);
                viewModel.mutableHelpState.k(player);
                break;
            case 4:
                handleShortcuts((List) o);
                break;
            default:
                handleError((Throwable) o);
                break;
        }
    }

    public final void handleError(Throwable error) {
        switch (handlerKind) {
            case 1:
                Intrinsics.checkNotNullParameter(error, "it");
                viewModel.mutableToastEvent.k(error);
                break;
            default:
                // Reached for kinds other than 0 through 4, so the failure still yields a tracker
                // state built from the current deviceId and enabled flag, with a null tracker.
                Intrinsics.checkNotNullParameter(error, "it");
                viewModel.mutableTrackerState.k(new TrackerState(null, viewModel.deviceId, viewModel.trackerRepository.isEnabled()));
                com.google.firebase.components.d Forest = timber.log.a.a;
                Object[] objArr = new Object[0];
                Forest.getClass();
                com.google.firebase.components.d.H(objArr);
        }
    }

    public final void handleShortcuts(List shortcuts) {
        switch (handlerKind) {
            // Reached only by kind 2; kind 4 takes the default branch below.
            case 2: {
                Intrinsics.checkNotNullParameter(shortcuts, "it");
                HomeViewModel receiver = viewModel;
                // An empty list leaves mutableGamesState untouched, so the screen keeps its
                // previous games.
                if (!shortcuts.isEmpty()) {
                    final List sortedShortcuts = kotlin.collections.q.t1(shortcuts, new androidx.compose.runtime.s(12));
                    ActivityData mappedShortcuts = new ActivityData(sortedShortcuts);
                    l0 gamesState = receiver.mutableGamesState;
                    // Refresh runs only when an earlier value exists, differs from the new one,
                    // and home data has a non-null min goal. On the first emission the value is
                    // null, so it is simply stored with no refresh.
                    if (gamesState.d() != null) {
                        if (!Intrinsics.areEqual(gamesState.d(), mappedShortcuts)) {
                            ModelHome homeData = (ModelHome) receiver.mutableHomeData.d();
                            if ((homeData != null ? homeData.getMinGoal() : null) != null) {
                                receiver.refresh(false);
                            }
                        }
                    }
                    // The store happens after the comparison because the comparison needs the old
                    // value.
                    gamesState.k(mappedShortcuts);
                } else {
                    com.google.firebase.components.d Forest = timber.log.a.a;
                    Object[] objArr = new Object[0];
                    Forest.getClass();
                    com.google.firebase.components.d.F(objArr);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(shortcuts, "it");
                HomeViewModel receiver = viewModel;
                if (shortcuts.isEmpty()) {
                    com.google.firebase.components.d Forest = timber.log.a.a;
                    Object[] objArr = new Object[0];
                    Forest.getClass();
                    com.google.firebase.components.d.d(objArr);
                    // An empty list still produces a tracker state, with a null tracker, so
                    // observers are told there is none.
                    receiver.mutableTrackerState.k(new TrackerState(null, receiver.deviceId, receiver.trackerRepository.isEnabled()));
                } else {
                    com.google.firebase.components.d Forest = timber.log.a.a;
                    Object[] objArr = new Object[0];
                    Forest.getClass();
                    com.google.firebase.components.d.d(objArr);
                    // Safe against an empty list because this branch runs only when the list has
                    // elements.
                    Tracker tracker = (Tracker) kotlin.collections.q.f1(shortcuts);
                    receiver.mutableTrackerState.k(new TrackerState(tracker, receiver.deviceId, receiver.trackerRepository.isEnabled()));
                }
                break;
            }
        }

    }

}
