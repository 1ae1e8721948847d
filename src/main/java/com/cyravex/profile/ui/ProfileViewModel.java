/*
 * Starts the player request as soon as the view model is built. The repository's o stream is
 * scheduled through j and f, and each emission goes to PlayerConsumer case 0, while errors go to
 * ERROR_HANDLER_4. The subscription is added to disposables, and player exposes the same object as
 * mutablePlayer.
 */
package com.cyravex.profile.ui;

import androidx.lifecycle.l0;
import androidx.work.impl.model.h;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.repositories.ErrorConsumer;

import io.reactivex.rxjava3.schedulers.e;

/**
 * ProfileViewModel manages the state for the Profile feature.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final h repository;

    public final l0 mutablePlayer;
    public final l0 player;

    public ProfileViewModel(h repository, ConnectivityChecker networkChecker) {
        super(networkChecker);
        // super has already received networkChecker before this null check runs.
        Intrinsics.checkNotNullParameter(networkChecker, "networkManager");

        this.repository = repository;
        this.mutablePlayer = new l0();
        // player and mutablePlayer are one object, so player always reflects what PlayerConsumer
        // passes to mutablePlayer.
        this.player = this.mutablePlayer;

        // Subscribing in the constructor means each new instance starts its own request right
        // away.
        this.disposables.a(this.repository.o()
            .j(e.c).f(io.reactivex.rxjava3.android.schedulers.c.a())
            .g(
                new PlayerConsumer(this, 0),
                ErrorConsumer.ERROR_HANDLER_4
            )
        );
    }
}
