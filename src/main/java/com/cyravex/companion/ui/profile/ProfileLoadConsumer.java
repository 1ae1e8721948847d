/*
 * Callback that routes an asynchronous result into CompanionProfileCompletionViewModel, choosing
 * its behaviour by selector. Selector 0 copies a loaded PlayerProfile into the four field holders;
 * any other value forwards a Throwable to errorSignal.
 */
package com.cyravex.companion.ui.profile;

import com.cyravex.companion.models.local.PlayerProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoadConsumer implements io.reactivex.rxjava3.functions.c {
    public final CompanionProfileCompletionViewModel model;
    public final int selector;

    public ProfileLoadConsumer(CompanionProfileCompletionViewModel model, int selector) {
        super();
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void c(Object value) {
        switch (selector) {
            case 0: {
                PlayerProfile it = (PlayerProfile) value;
                Intrinsics.checkNotNullParameter((Object) it, "it");
                // The writes go to the State fields, which are the same objects the view model
                // exposes as gender, birthYear, height and weight.
                this.model.genderState.k((Object) it.getGender());
                this.model.birthYearState.k((Object) it.getBirthYear());
                this.model.heightState.k((Object) it.getHeight());
                this.model.weightState.k((Object) it.getWeight());
                return;
            }

            default: {
                // SaveProfileClickListener uses selector 1, so a failed profile submission arrives
                // here.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter((Object) error, "it");
                this.model.errorSignal.k(error);
                return;
            }
        }
    }
}
