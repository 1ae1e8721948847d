/*
 * Receives each object through c, casts it to Player and passes it to onPlayerLoaded.
 * onPlayerLoaded checks that the player is non-null, makes a call with an empty argument array and
 * passes the player to the view model's mutablePlayer through k. caseIndex selects a branch, but
 * every branch runs the same steps.
 */
package com.cyravex.profile.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Player;

public final class PlayerConsumer implements io.reactivex.rxjava3.functions.c {
    public final int caseIndex;
    public final ProfileViewModel viewModel;

    public PlayerConsumer(ProfileViewModel profileViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final void c(Object obj) {
        // Both branches call onPlayerLoaded, so caseIndex 0 and any other index give the same
        // result.
        switch (this.caseIndex) {
            case 0:
                // An object that is not a Player throws ClassCastException here.
                onPlayerLoaded((Player) obj);
                return;
            default:
                onPlayerLoaded((Player) obj);
                return;
        }
    }

    public final void onPlayerLoaded(Player player) {
        switch (this.caseIndex) {
            case 0:
                // A null player throws here, before the call or the update runs.
                Intrinsics.checkNotNullParameter(player, "it");
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(args);
                // The view model's player field refers to this same mutablePlayer object.
                this.viewModel.mutablePlayer.k(player);
                return;
            default:
                Intrinsics.checkNotNullParameter(player, "it");
                com.google.firebase.components.d logger2 = timber.log.a.a;
                Object[] args2 = new Object[0];
                logger2.getClass();
                com.google.firebase.components.d.d(args2);
                this.viewModel.mutablePlayer.k(player);
                return;
        }
    }
}
