/*
 * Consumer used by the personal contact view model, routing each item by id. Ids 0 and 3 set a
 * Player on mutablePlayer, and id 1 publishes a suggestion list on addressSuggestions. Id 2 turns
 * a failure into an empty suggestion list, and any other id logs a Throwable and publishes it on
 * errorEvent. The view model constructor uses id 0.
 */
package com.cyravex.profile.ui.edit.personalcontact;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.cyravex.player.models.local.Player;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;


public final class PersonalContactConsumer implements Consumer {
    public final int id;
    public final EditPersonalContactViewModel viewModel;

    public PersonalContactConsumer(EditPersonalContactViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    /**
     * Both branches are the same, so the id does not change the result; a null player throws
     * before anything is published.
     */
    public final void onPlayerLoaded(Player player) {
        int id = this.id;
        EditPersonalContactViewModel viewModel = this.viewModel;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(player, "it");
                Timber.d("Player loaded");
                viewModel.mutablePlayer.setValue(player);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(player, "it");
                Timber.d("Player loaded");
                viewModel.mutablePlayer.setValue(player);
                return;
            }
        }
    }

    /**
     * Id 2 publishes kotlin.collections.CollectionsKt.emptyList() as the suggestions, so the screen's error event never sees a lookup
     * failure. Every other id forwards the Throwable to errorEvent.
     */
    public final void onError(Throwable e) {
        int id = this.id;
        EditPersonalContactViewModel viewModel = this.viewModel;
        switch (id) {
            case 2: {
                Intrinsics.checkNotNullParameter(e, "it");
                Timber.e(e);
                viewModel.addressSuggestions.setValue(kotlin.collections.CollectionsKt.emptyList());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(e, "ex");
                Timber.e(e);
                viewModel.errorEvent.setValue(e);
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast depends only on the id, so an item of the wrong type throws a
        // ClassCastException before any LiveData changes.
        switch (id) {
            case 0:
                onPlayerLoaded((Player) obj);
                return;
            case 1: {
                // A null list throws in the check below; an empty list is published like any
                // other.
                List suggestions = (List) obj;
                Intrinsics.checkNotNullParameter(suggestions, "it");
                viewModel.addressSuggestions.setValue(suggestions);
                return;
            }
            case 2:
                onError((Throwable) obj);
                return;
            case 3:
                onPlayerLoaded((Player) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
