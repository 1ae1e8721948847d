/*
 * Takes values from rxjava3 streams for EditProfileViewModel, and kind picks where they go. Kinds
 * 0 and 1 hand a Player to mutableProfile, kind 2 hands it to mutablePlayerUpdate, and any higher
 * kind treats the value as a Throwable for mutableError.
 */
package com.cyravex.profile.ui.edit;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Player;

public final class EditProfileUpdateConsumer implements io.reactivex.rxjava3.functions.c {
    public final int kind;
    public final EditProfileViewModel viewModel;

    public EditProfileUpdateConsumer(EditProfileViewModel editProfileViewModel, int i) {
        this.kind = i;
        this.viewModel = editProfileViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.c
    public final void c(Object obj) {
        // Kinds 0 to 2 cast the value to Player, so any other type throws ClassCastException
        // there; publishPlayer then branches on kind again.
        switch (this.kind) {
            case 0:
                publishPlayer((Player) obj);
                return;
            case 1:
                publishPlayer((Player) obj);
                return;
            case 2:
                publishPlayer((Player) obj);
                return;
            default:
                Throwable ex = (Throwable) obj;
                Intrinsics.checkNotNullParameter(ex, "ex");
                com.google.firebase.components.d forest = timber.log.a.a;
                forest.getClass();
                com.google.firebase.components.d.H(new Object[0]);
                // After the timber call the Throwable is passed on unchanged, so readers of error
                // get the original exception.
                this.viewModel.mutableError.k(ex);
                return;
        }
    }

    public final void publishPlayer(final Player it) {
        // Only kinds 0 to 2 reach this from c; kind 2 skips the timber call.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                com.google.firebase.components.d forest = timber.log.a.a;
                forest.getClass();
                com.google.firebase.components.d.d(new Object[0]);
                this.viewModel.mutableProfile.k(it);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                com.google.firebase.components.d forest2 = timber.log.a.a;
                forest2.getClass();
                com.google.firebase.components.d.d(new Object[0]);
                this.viewModel.mutableProfile.k(it);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "playerUpdated");
                this.viewModel.mutablePlayerUpdate.k(it);
                return;
        }
    }
}
