/*
 * Loads the current player for the edit-profile screen as soon as the view model is built, and
 * exposes the profile, errors and player updates through paired fields that share one object each.
 */
package com.cyravex.profile.ui.edit;

import androidx.lifecycle.l0;
import androidx.work.impl.model.h;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.repositories.ErrorConsumer;

public final class EditProfileViewModel extends BaseViewModel {

    public final h repository;

    public final l0 mutableProfile = new l0();
    public final l0 profile = mutableProfile;

    public final SingleLiveEvent mutableError = new SingleLiveEvent();
    public final SingleLiveEvent error = mutableError;

    public final SingleLiveEvent mutablePlayerUpdate = new SingleLiveEvent();
    public final SingleLiveEvent playerUpdate = mutablePlayerUpdate;

    public EditProfileViewModel(h repository, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");

        // The subscription below starts after the field initializers have run, so mutableProfile
        // already exists when EditProfileUpdateConsumer kind 0 receives the player. Failures go to
        // ErrorConsumer.ERROR_HANDLER_6, not to mutableError.
        this.repository = repository;

        // Load the current player profile
        this.disposables.a(repository.o().j(io.reactivex.rxjava3.schedulers.e.c).f(io.reactivex.rxjava3.android.schedulers.c.a())
                .g(new EditProfileUpdateConsumer(this, 0), ErrorConsumer.ERROR_HANDLER_6));
    }
}
