/*
 * Routes values from view-model Rx streams into EditContactDialogViewModel state, choosing the
 * target by the kind fixed at construction. Error kinds go through handleError. Each instance must
 * be subscribed to a stream whose item type matches its kind, since accept casts without checking.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Player;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Consumer for view-model streams. In accept, kind 0 posts a suggestion list, 1 handles an error by
 * replacing suggestions, 2 posts a player, and any other value posts the error.
 */
public final class ContactDialogConsumer implements Consumer<Object> {
    public final int kind;
    public final EditContactDialogViewModel model;

    public ContactDialogConsumer(EditContactDialogViewModel editContactDialogViewModel, int kind) {
        this.kind = kind;
        this.model = editContactDialogViewModel;
    }

    /**
     * Kind 1 logs and then empties the suggestions, so a failed lookup leaves no stale
     * suggestions. Every other kind stores the throwable in error before logging it.
     */
    public final void handleError(Throwable throwable) {
        int kind = this.kind;
        EditContactDialogViewModel editContactDialogViewModel = this.model;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(throwable, "it");
                timber.log.Timber.e(throwable);
                editContactDialogViewModel.addressSuggestions.setValue(kotlin.collections.CollectionsKt.emptyList());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(throwable, "it");
                editContactDialogViewModel.error.setValue(throwable);
                timber.log.Timber.e(throwable);
                return;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        EditContactDialogViewModel editContactDialogViewModel = this.model;
        switch (kind) {
            case 0: {
                // A value that is not a List throws ClassCastException here; a null list fails the
                // check on the next line.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                editContactDialogViewModel.addressSuggestions.setValue(list);
                return;
            }
            case 1:
                handleError((Throwable) value);
                return;
            case 2: {
                // The debug message is logged before mutableStatus receives the player.
                Player player = (Player) value;
                Intrinsics.checkNotNullParameter(player, "it");
                timber.log.Timber.d("player loaded");
                editContactDialogViewModel.mutableStatus.setValue(player);
                return;
            }
            default:
                // This reaches the default branch of handleError, not case 1, so the throwable is
                // published through error.
                handleError((Throwable) value);
                return;
        }
    }
}
