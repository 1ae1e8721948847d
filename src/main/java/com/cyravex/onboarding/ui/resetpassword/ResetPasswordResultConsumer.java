/*
 * Consumes one outcome for the reset-password view model and posts a pair to mutableResult. The
 * first element of the pair is the stored cause. With action 0 the value is a Player, and its
 * email becomes the second element. With any other action the value is a Throwable, and the second
 * element is an empty string. Either way, observers of the result receive a pair.
 */
package com.cyravex.onboarding.ui.resetpassword;

import com.cyravex.player.models.local.Player;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordResultConsumer implements io.reactivex.rxjava3.functions.c {
    public final int action;
    /**
     * The cause is fixed at construction, not taken from the value passed to c. It is the first
     * element of every pair this instance posts.
     */
    public final Throwable cause;
    public final ResetPasswordViewModel model;

    public ResetPasswordResultConsumer(ResetPasswordViewModel resetPasswordViewModel, Throwable cause, int i) {
        this.action = i;
        this.model = resetPasswordViewModel;
        this.cause = cause;
    }

    @Override // io.reactivex.rxjava3.functions.c
    public final void c(Object obj) {
        int i = this.action;
        Throwable cause = this.cause;
        ResetPasswordViewModel resetPasswordViewModel = this.model;
        switch (i) {
            case 0:
                Player player = (Player) obj;
                Intrinsics.checkNotNullParameter(player, "player");
                resetPasswordViewModel.mutableResult.k(new Pair(cause, player.getEmail()));
                return;
            default:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                com.google.firebase.components.d tree = timber.log.a.a;
                error.toString();
                Object[] args = new Object[0];
                tree.getClass();
                com.google.firebase.components.d.g(args);
                resetPasswordViewModel.mutableResult.k(new Pair(cause, ""));
                return;
        }
    }
}
