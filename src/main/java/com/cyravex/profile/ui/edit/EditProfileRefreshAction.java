/*
 * An rxjava3 action that calls resetState on its EditProfileViewModel when run.
 */
package com.cyravex.profile.ui.edit;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileRefreshAction implements io.reactivex.rxjava3.functions.a {
    public final int kind;
    public final EditProfileViewModel viewModel;

    public EditProfileRefreshAction(EditProfileViewModel editProfileViewModel, int i) {
        this.kind = i;
        this.viewModel = editProfileViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        // Both branches call resetState, so kind 0 and every other kind act alike; a null view
        // model makes the check throw.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resetState();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.resetState();
                return;
        }
    }
}
